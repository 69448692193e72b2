/*
 * Base widget type that passes its name and id to BaseSendWidget and fills several role interfaces
 * with fixed defaults. resolve returns its argument unchanged, and acceptsDrops is always true.
 */
package unnamed;

/**
 * Base of the widget types of views: the types whose instances show a model in a panel. The
 * browser views hand the type out in each of its roles.
 */
public class ViewWidgetType extends BaseSendWidget implements ModelNodeType, UiElementType, ModelObjectType,
        BaseSelection, BaseStatus, BaseTitle {
    protected ViewWidgetType(String name, int id) {
        super(name, id);
    }

    /** The node as a view of this type: the view itself. */
    public Object resolve(Object node) {
        return node;
    }

    /** Whether a view of this type takes dropped items. */
    public boolean acceptsDrops() {
        return true;
    }

    /** The content a view of this type lays out: a new instance. */
    protected Object getLayoutContent() {
        // Calls createInstance each time rather than keeping a result, so a caller that needs one
        // shared content object must keep it.
        return createInstance();
    }
}
