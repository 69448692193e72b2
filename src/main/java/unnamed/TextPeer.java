/*
 * Holds text in a property that starts empty and stores null as empty, and keeps the host given to
 * initTextPeer, which is null until then.
 */
package unnamed;

/**
 * The text input a field edits its text in, made on the field's host. It shows the text it holds;
 * a masking input shows it otherwise.
 */
public class TextPeer extends TextEditor {
    private final Widget.Property<String> text = new Widget.Property<>("", null);
    private WidgetHost host;

    protected final void initTextPeer(WidgetHost host) {
        this.host = host;
    }

    public WidgetHost getHost() {
        return host;
    }

    public void initWidget() {
        // Delegates to the inherited initialize.
        initialize();
    }

    public Widget.Property<String> getTextProperty() {
        return text;
    }

    public String getText() {
        return text.get();
    }

    public void setText(String value) {
        text.set(value == null ? "" : value);
    }

    /** The text as the input shows it. */
    public String getDisplayText() {
        // Subclasses override this to show something else, while getText keeps returning the
        // stored text.
        return getText();
    }
}
