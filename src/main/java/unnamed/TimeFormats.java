/*
 * Has no state; defaultFormat always returns BEATS, the format each new TimeInput starts with.
 */
package unnamed;

/** The formats times are shown in by default. */
public final class TimeFormats {
    private TimeFormats() {
    }

    /** Times are shown in beats, as the project settings show positions. */
    public static TimeFormat defaultFormat() {
        return TimeFormat.BEATS;
    }
}
