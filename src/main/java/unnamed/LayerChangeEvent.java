/*
 * Carries the widget whose layer changed to the listeners.
 */
package unnamed;

/** A widget's layer was changed. */
public class LayerChangeEvent {
    private final Widget widget;

    public LayerChangeEvent(Widget widget) {
        this.widget = widget;
    }

    public Widget getWidget() {
        return widget;
    }
}
