/*
 * Builds a box that labels one send with its target's name, adds a slider only when asked, and
 * keeps the send so callers can look it up later.
 */
package unnamed;

/** Shows one send: its target's name and, when asked, a level slider (bound to no level). */
public class SendWidget extends Box {
    private SendEntry send;

    public static SendWidget create(SendEntry send, boolean compact, boolean showLevel) {
        SendWidget widget = new SendWidget();
        widget.send = send;
        // The name is read once, at creation, and passed as a string, so a later rename of the
        // target does not change this label.
        widget.add(TextLabel.create(send.getTarget().getName()));
        if (showLevel) {
            widget.add(Slider.create(compact ? SliderType.COMPACT : null));
        }
        return widget;
    }

    public SendEntry getSend() {
        return send;
    }
}
