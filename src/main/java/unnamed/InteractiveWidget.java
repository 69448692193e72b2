package unnamed;

/** A widget that takes pointer input: clicks and drags along the axes it allows. */
public class InteractiveWidget extends FrameWidget {
    private boolean dragX, dragY;

    public InteractiveWidget() {
    }

    protected InteractiveWidget(Widget content) {
        super(content, 0, 0, 0, 0);
    }

    /** Wraps the content so it takes pointer drags along the allowed axes. */
    public static InteractiveWidget makeInteractive(Widget content, boolean dragX, boolean dragY) {
        InteractiveWidget widget = new InteractiveWidget(content);
        widget.dragX = dragX;
        widget.dragY = dragY;
        return widget;
    }

}
