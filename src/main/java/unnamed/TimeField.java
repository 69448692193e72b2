/*
 * Shows a beat value as bar.beat.sixteenth text, or in a TimeFormatter's form, and parses text
 * back into a clamped value. Every text change calls parse, and the callback given to the property
 * calls showValue. The showing flag keeps the text that showValue writes from being parsed again.
 */
package unnamed;

import com.drarovan.ramona.core.DoublePropertyValue;

/**
 * A field for a time in beats, shown in 4/4 as bar.beat.sixteenth: a position counts from 1
 * (beat 4.5 is "2.1.3"), a duration from 0 (4.5 beats is "1.0.2"). An entered text sets the value;
 * one that is no time shows the value again.
 */
public class TimeField extends TextField {
    private final Property<Double> value = new Property<>(0.0, v -> showValue());
    private boolean duration;
    private boolean showing;
    private double minimum = 0.0;
    private double maximum = Double.MAX_VALUE;
    private TimeFormatter formatter;
    private TimeParser parser;

    public static TimeField create() {
        return new TimeField();
    }

    /** A field that shows the model's value and writes each entered time back to it. */
    public static TimeField create(DoublePropertyValue model, boolean duration) {
        TimeField field = new TimeField();
        field.duration = duration;
        // duration is set before the first showValue so the numbering starts at the right digit;
        // the two listeners then copy changes each way between model and field.
        field.value.set(model.getValue());
        field.showValue();
        model.addListener(event -> field.value.set(model.getValue()));
        field.value.addListener(event -> model.set(field.value.get()));
        return field;
    }

    protected TimeField() {
        value.setEdited(true);
        textProperty().addListener(event -> parse(getText()));
        showValue();
    }

    public Property<Double> valueProperty() {
        return value;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    /** Shows the value in the formatter's form and reads entries with the parser, in place of bars and beats. */
    public void setFormatter(TimeFormatter formatter) {
        this.formatter = formatter;
        showValue();
    }

    public void setParser(TimeParser parser) {
        this.parser = parser;
    }

    private void showValue() {
        if (formatter != null) {
            showing = true;
            setText(formatter.format(value.get()));
            showing = false;
            return;
        }
        double beats = value.get();
        int first = duration ? 0 : 1;
        // Rounds to whole sixteenths, four to a beat and sixteen to a bar: 4.5 beats is 18, so bar
        // 18 / 16 = 1, beat 18 / 4 % 4 = 0 and sixteenth 18 % 4 = 2, each plus 1 for a position.
        long sixteenths = Math.round(beats * 4);
        showing = true;
        setText((sixteenths / 16 + first) + "." + (sixteenths / 4 % 4 + first) + "." + (sixteenths % 4 + first));
        showing = false;
    }

    @Override
    protected void enter() {
        parse(getText());
        showValue(); // also a value clamped to the one already set, which sets nothing
    }

    private void parse(String text) {
        // Skips the text that showValue writes, which already matches the value, and skips text
        // while isTyping holds.
        if (showing || isTyping()) {
            return;
        }
        if (parser != null) {
            try {
                value.set(Math.max(minimum, Math.min(maximum, parser.parse(text))));
            } catch (NumberFormatException e) {
                showValue(); // an entry that is no time leaves the value, shown again
            }
            return;
        }
        // Missing later parts add nothing: position "3" is (3 − 1) × 4 = 8 beats, and parts after
        // the third are ignored; "2.1.3" gives 4 + 0 + 0.5 = 4.5, and empty text fails parseInt.
        String[] parts = text.trim().split("\\.");
        int first = duration ? 0 : 1;
        double beats = 0;
        double[] unit = {4, 1, 0.25};
        try {
            for (int i = 0; i < parts.length && i < 3; i++) {
                beats += (Integer.parseInt(parts[i].trim()) - first) * unit[i];
            }
        } catch (NumberFormatException e) {
            showValue();
            return;
        }
        value.set(Math.max(minimum, Math.min(maximum, beats)));
    }
}
