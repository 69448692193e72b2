/*
 * Keeps a time in a Property, clamped on each write through setTime; the maximum, signature and
 * format are plain fields set by their setters.
 */
package unnamed;

/**
 * Edits a time in beats, from 0 up to its maximum, shown in its format and time signature. Its value
 * is a property that a setting can be bound to.
 */
public class TimeInput extends UiComponent {
    private final Property<Double> value = new Property<>(0.0, null);
    private double maximum = Double.MAX_VALUE;
    private TimeSignature timeSignature = new TimeSignature();
    private TimeFormat format = TimeFormats.defaultFormat();

    public static TimeInput create() {
        return new TimeInput();
    }

    public Property<Double> getValueProperty() {
        return value;
    }

    public double getTime() {
        return value.get();
    }

    /** Sets the time, kept between 0 and the maximum. */
    public void setTime(double time) {
        // A negative time gives 0 and one past the maximum gives the maximum; with a negative
        // maximum the result is 0.
        value.set(Math.max(0, Math.min(time, maximum)));
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
        // Re-clamps the current time: at time 10, a new maximum of 8 sets it to 8.
        setTime(getTime());
    }

    public void setTimeSignature(TimeSignature timeSignature) {
        this.timeSignature = timeSignature;
    }

    public void setFormat(TimeFormat format) {
        this.format = format;
    }
}
