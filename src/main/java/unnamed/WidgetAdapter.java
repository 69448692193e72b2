/*
 * Lets any object sit in a widget tree by keeping it in an adapter, created visible or hidden,
 * whose held object can be read back.
 */
package unnamed;

/** A widget that holds an object which is no widget, such as a controller, in a widget tree. */
public class WidgetAdapter extends UiElement {
    private final Object target;

    protected WidgetAdapter(Object target) {
        this.target = target;
    }

    /**
     * Visibility is set right after construction because the constructor takes only the target.
     */
    public static Widget wrap(Object target, boolean visible) {
        WidgetAdapter adapter = new WidgetAdapter(target);
        adapter.setVisible(visible);
        return adapter;
    }

    public Object getTarget() {
        return target;
    }
}
