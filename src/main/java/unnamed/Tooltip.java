package unnamed;

/** A tooltip: the text shown for the widget under the pointer. */
public class Tooltip extends Label {
    /** Shows the widget's tooltip, or hides when it has none. */
    public void showFor(Widget widget) {
        setText(widget.getTooltip());
        setVisible(widget.getTooltip() != null);
    }

    public void initialize() {
        setVisible(false);
    }

    public void setUpTooltip() {
        initialize();
    }
}
