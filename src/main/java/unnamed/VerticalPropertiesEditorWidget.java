/*
 * Type object that produces CategorizedMenuFactory editors. The public createInputWidget and
 * createObject return CategorizedMenuFactory.create(), which is fully initialized and checked. The
 * protected newInputWidget and newObject return the bare constructor's result. The type reports
 * itself as concrete and not persistent.
 */
package unnamed;

public class VerticalPropertiesEditorWidget extends PropertiesEditorType 
{
    VerticalPropertiesEditorWidget() {
        super("vertical_properties_editor_widget", 0);
    }

    @Override
    public void resolveSuperType() {
        // The supertype comes from ComplexWidgets.getKnobWidget().
        this.setSuperType(ComplexWidgets.getKnobWidget());
    }

    @Override
    public void defineProperties() {
        super.defineProperties();
    }

    @Override
    public void finishDefinition() {
        super.finishDefinition();
    }

    /**
     * The bare constructor skips initializeFactory, finishInitialization and the isInitialized
     * assertion that create performs.
     */
    protected CategorizedMenuFactory createCategorizedMenu() {
        return new CategorizedMenuFactory();
    }

    @Override
    public boolean isConcrete() {
        return true;
    }

    public CategorizedMenuFactory getCategorizedMenuInstance() {
        return CategorizedMenuFactory.create();
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public InputWidget createInputWidget() {
        return this.getCategorizedMenuInstance();
    }

    @Override
    protected InputWidget newInputWidget() {
        return this.createCategorizedMenu();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject createObject() {
        return this.getCategorizedMenuInstance();
    }

    @Override
    protected com.drarovan.ramona.core.CoreObject newObject() {
        return this.createCategorizedMenu();
    }
}
