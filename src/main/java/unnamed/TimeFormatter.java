/*
 * Stateless: create returns a new formatter on each call.
 */
package unnamed;

/** Writes a time in seconds as hours, minutes, seconds and milliseconds: "0:01:05.250". */
public class TimeFormatter {

    public static TimeFormatter create() {
        return new TimeFormatter();
    }

    public String format(double seconds) {
        // Rounds to whole milliseconds first: 65.25 s is 65250 ms, which gives 0 hours, 1 minute,
        // 5 seconds and 250 ms.
        long millis = Math.round(seconds * 1000);
        return String.format("%d:%02d:%02d.%03d", millis / 3_600_000, millis / 60_000 % 60, millis / 1000 % 60, millis % 1000);
    }
}
