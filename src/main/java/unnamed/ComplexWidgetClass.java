/*
 * The type of the colour widgets, with ComplexWidget as its supertype source. Instance creation
 * runs down a chain of hooks: createInstance, then the ChangeContext hook, then the Clips hook,
 * then the widget hook. Only the widget hook calls the inherited createInstance. Overriding a hook
 * higher in the chain skips the ones below it.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * The type of the colour widgets of the complex widgets package; its subtypes make their widgets
 * through the create hooks, the most specific one first.
 */
public class ComplexWidgetClass extends Mixer {

    ComplexWidgetClass() {
        // The package-level default type is named "color_widget", with flags 0.
        this("color_widget", 0);
    }

    protected ComplexWidgetClass(String name, int flags) {
        super(name, flags);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(BaseWidgets.getWidgetBaseClass());
    }

    /** A copy of the widget, made through this type. */
    public StyleValue copyInstance(StyleValue widget) {
        return copyObject(widget);
    }

    protected ComplexWidget createWidgetInstance() {
        // The inherited createInstance must make a ComplexWidget, or this cast throws
        // ClassCastException.
        return (ComplexWidget) super.createInstance();
    }

    protected Clips createClipsInstance() {
        return createWidgetInstance();
    }

    protected ChangeContext createChangeContextInstance() {
        return createClipsInstance();
    }

    @Override
    protected Object createInstance() {
        return createChangeContextInstance();
    }
}
