/*
 * Stateless: create returns a new parser on each call.
 */
package unnamed;

/**
 * Reads a time in seconds from hours, minutes and seconds parted by colons, as TimeFormatter writes
 * it ("1:05.25" is 65.25 seconds); throws NumberFormatException for a text that is no time.
 */
public class TimeParser {

    public static TimeParser create() {
        return new TimeParser();
    }

    public double parse(String text) {
        double seconds = 0;
        for (String part : text.trim().split(":")) {
            // Each colon part scales the total so far by 60: "1:05.25" gives 1, then 60 + 5.25 =
            // 65.25; an empty part makes Double.parseDouble throw.
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return seconds;
    }
}
