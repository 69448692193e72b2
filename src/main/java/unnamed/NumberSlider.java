package unnamed;

/**
 * A slider for a number that shows its value as text through its formatter and, where text input
 * is on, takes a typed value read back by the same formatter.
 */
public class NumberSlider extends Slider {
    private ValueFormatter formatter;
    private double stepSize;
    private boolean textInputEnabled;

    public static NumberSlider create() {
        return new NumberSlider();
    }

    public void setFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
        // The formatter is kept here for parsing and also handed to the slider, so both use the
        // same one.
        super.setFormatter(formatter);
    }

    /** The amount one step of the slider moves the value. */
    public void setStepSize(double stepSize) {
        this.stepSize = stepSize;
    }

    public void setShowsValue(boolean shows) {
        setValueVisible(shows);
    }

    public void setTextInputEnabled(boolean enabled) {
        textInputEnabled = enabled;
    }

    @Override
    public String getValueText() {
        // Without a formatter, the slider's own text is shown.
        return formatter != null ? formatter.toText(getValue()) : super.getValueText();
    }

    /**
     * With text input on, the text is read as the new value, and text the formatter cannot read
     * (it throws NumberFormatException) is refused; otherwise it is shown as it is.
     */
    @Override
    public void setValueText(String text) {
        if (textInputEnabled && formatter != null) {
            try {
                // A parsed value goes through setValue like any other change of the value.
                setValue(formatter.parseValue(text));
            } catch (NumberFormatException refused) {
                // the value stays as it was
            }
        } else {
            // With text input off or no formatter, the text is passed on unparsed.
            super.setValueText(text);
        }
    }
}
