/*
 * Pairs a widget with a property and can tie the widget's visibility to that property when it
 * holds a Boolean. Each setAutoHide call applies visibility at once and also adds one more
 * listener. Listeners stay attached after autoHide is turned off, but updateVisibility then does
 * nothing.
 */
package unnamed;

/**
 * A row of an editor's form: a widget and the value it shows. An auto-hiding row is hidden while
 * its value is false; a collapsible one can be folded. A row scrolls with the state it is attached
 * to, or with its own.
 */
public class FormRow {
    private final Widget widget;
    private final Widget.Property<?> value;
    private boolean collapsible;
    private boolean autoHide;
    /**
     * Starts as a fresh state of its own; attach replaces it only when given an EditingState, and
     * ignores other scroll models.
     */
    private EditingState editingState = new EditingState();

    protected FormRow(Widget widget, Widget.Property<?> value) {
        this.widget = widget;
        this.value = value;
    }

    public static FormRow create(Widget widget, Widget.Property<?> value) {
        return new FormRow(widget, value);
    }

    public Widget getWidget() {
        return widget;
    }

    public boolean isCollapsible() {
        return collapsible;
    }

    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    /** From now on the row's widget is hidden whenever its value is false. */
    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        updateVisibility();
        if (value != null) {
            value.addListener(event -> updateVisibility());
        }
    }

    private void updateVisibility() {
        // Null or non-Boolean values leave visibility as it was; for example, Boolean.FALSE hides
        // the widget and Boolean.TRUE shows it.
        if (autoHide && value != null && value.get() instanceof Boolean) {
            widget.setVisible((Boolean) value.get());
        }
    }

    /** Scrolls the row with the state. */
    public void attach(ScrollModel state) {
        if (state instanceof EditingState) {
            editingState = (EditingState) state;
        }
    }

    public EditingState getEditingState() {
        return editingState;
    }
}
