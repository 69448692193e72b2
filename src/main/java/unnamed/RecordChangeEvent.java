/*
 * Immutable event that carries only the widget, fixed at construction.
 */
package unnamed;

/** A widget's record arming was changed. */
public class RecordChangeEvent {
    private final Widget widget;

    public RecordChangeEvent(Widget widget) {
        this.widget = widget;
    }

    public Widget getWidget() {
        return widget;
    }
}
