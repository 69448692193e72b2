/*
 * Parses the text on every text change and again on Enter, then sends the capped number to the
 * handler. The showing flag keeps parse from reacting to text the field sets itself in showValue.
 * isTyping holds back keystroke edits until enter() runs, and with no handler set nothing is
 * parsed.
 */
package unnamed;

/**
 * A field for the tempo in beats per minute, shown with two decimals. An entered number, held to
 * the maximum, goes to the field's handler (which sets the tempo); an entry that is no number is
 * dropped. The field keeps the time signature whose beats the tempo counts.
 */
public class TempoField extends TextField {
    private final Property<Double> value = new Property<>(null, v -> showValue());
    private double maximum = Double.MAX_VALUE;
    private java.util.function.DoubleConsumer handler;
    private TimeSignature timeSignature;
    private boolean showing;

    public static TempoField create() {
        return new TempoField();
    }

    protected TempoField() {
        textProperty().addListener(event -> parse(getText()));
    }

    public Property<Double> valueProperty() {
        return value;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public void setHandler(java.util.function.DoubleConsumer handler) {
        this.handler = handler;
    }

    public void setTimeSignature(TimeSignature timeSignature) {
        this.timeSignature = timeSignature;
    }

    private void showValue() {
        showing = true;
        // Formats with two decimals in the root locale, e.g. 120.5 shows as "120.50"; a null value
        // shows as empty text.
        setText(value.get() == null ? "" : String.format(java.util.Locale.ROOT, "%.2f", value.get()));
        showing = false;
    }

    @Override
    protected void enter() {
        parse(getText());
    }

    private void parse(String text) {
        if (showing || isTyping() || handler == null) {
            return;
        }
        try {
            // Trims the text before parsing; e.g. " 300 " with a maximum of 250 sends 250.
            handler.accept(Math.min(maximum, Double.parseDouble(text.trim())));
        } catch (NumberFormatException e) {
            // Empty or non-numeric text is replaced with the stored value's text again.
            showValue();
        }
    }
}
