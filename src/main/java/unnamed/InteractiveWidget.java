/*
 * Wraps a content widget in a frame and stores the two drag flags that makeInteractive sets.
 */
package unnamed;

/** A widget for pointer input along the axes it allows; it keeps the axes but handles no drag itself. */
public class InteractiveWidget extends FrameWidget {
    private boolean dragX, dragY;

    public InteractiveWidget() {
    }

    protected InteractiveWidget(Widget content) {
        super(content, 0, 0, 0, 0);
    }

    /** Wraps the content, keeping the axes it may be dragged along. */
    public static InteractiveWidget makeInteractive(Widget content, boolean dragX, boolean dragY) {
        InteractiveWidget widget = new InteractiveWidget(content);
        // The public no-argument constructor leaves both flags false, so only makeInteractive sets
        // them.
        widget.dragX = dragX;
        widget.dragY = dragY;
        return widget;
    }

}
