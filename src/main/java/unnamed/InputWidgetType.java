/*
 * Panel type whose instances are input widgets; creation runs createInputWidget, then
 * newInputWidget, then createInstance with a cast.
 */
package unnamed;

/** The type of a widget that takes the user's input; its sub types make the widgets. */
public class InputWidgetType extends PanelType {
    public InputWidgetType(String name, int id) {
        super(name, id);
    }

    @Override
    public void initSuperType() {
        // Super type setup is routed to resolveSuperType, which does nothing until a subtype
        // overrides it.
        resolveSuperType();
    }

    /** Sets the super type, when the type is defined. */
    public void resolveSuperType() {
    }

    public boolean isConcrete() {
        return !isAbstract();
    }

    public InputWidget createInputWidget() {
        return newInputWidget();
    }

    protected InputWidget newInputWidget() {
        // Throws ClassCastException when the created instance is not an InputWidget.
        return (InputWidget) createInstance();
    }
}
