/*
 * Holds the window's choice of time format for a transport.
 */
package unnamed;

/** The state of a document's transport as its window shows it: the format its time is shown in. */
public class TransportState {
    private final TimeDisplay timeDisplay = new TimeDisplay();

    public TimeDisplay getTimeDisplay() {
        return timeDisplay;
    }

    /** The transport's time display: beats, seconds or samples. */
    public static class TimeDisplay {
        /**
         * Starts at beats until setMode changes it.
         */
        private TimeFormat mode = TimeFormat.BEATS;

        public TimeFormat getMode() {
            return mode;
        }

        public void setMode(TimeFormat mode) {
            this.mode = mode;
        }
    }
}
