/*
 * Slider subtype that adds step snapping, a custom text function and three callbacks: onTouch for
 * holding, onReset after a reset and editListener after user edits. Each callback is optional and
 * skipped when null, and it receives the slider's value or touch state as its event.
 */
package unnamed;

/** Edits a number by dragging. */
public class SliderWidget extends Slider {
    private double stepSize;
    private java.util.function.DoubleFunction<String> textProvider;
    private Callback onTouch;
    private Callback onReset;
    private Callback editListener;

    public static SliderWidget create() {
        return new SliderWidget();
    }

    public static SliderWidget create(Object parameter) {
        SliderWidget slider = new SliderWidget();
        // The parameter becomes the value format, so getValueText shows its display value unless a
        // text provider is set.
        slider.setValueFormat(parameter);
        return slider;
    }

    /** A centred slider draws its bar from the middle. */
    public void setCentered(boolean centered) {
        setBipolar(centered);
    }

    public void setStepSize(double stepSize) {
        this.stepSize = stepSize;
    }

    public void setTextProvider(java.util.function.DoubleFunction<String> textProvider) {
        this.textProvider = textProvider;
    }

    public void setOnTouch(Callback onTouch) {
        this.onTouch = onTouch;
    }

    public void setOnReset(Callback onReset) {
        this.onReset = onReset;
    }

    public void setEditListener(Callback editListener) {
        this.editListener = editListener;
    }

    /** The slider is held (true) or let go (false). */
    public void touch(boolean touched) {
        if (onTouch != null) {
            onTouch.eventOccurred(touched);
        }
    }

    @Override
    public void reset() {
        // The value is reset first, so onReset receives the default after clamping.
        super.reset();
        if (onReset != null) {
            onReset.eventOccurred(getValue());
        }
    }

    /** The user sets the value: it snaps to the step size and is told to the edit listener. */
    public void edit(double value) {
        // Snaps relative to the minimum and then clamps: with a minimum of 0 and a step of 0.25,
        // 0.6 is 2.4 steps, rounded to 2, giving 0.5. A step of zero or less keeps the value as
        // given.
        setValue(stepSize > 0 ? getMinimum() + Math.round((value - getMinimum()) / stepSize) * stepSize : value);
        if (editListener != null) {
            // The listener receives the value after snapping and clamping, not the raw input.
            editListener.eventOccurred(getValue());
        }
    }

    @Override
    public String getValueText() {
        // A text provider, when set, replaces the whole inherited text chain.
        return textProvider != null ? textProvider.apply(getValue()) : super.getValueText();
    }
}
