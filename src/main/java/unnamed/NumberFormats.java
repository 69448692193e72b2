/*
 * Holds the shared formats numbers are shown and edited in; timeFormat hands out one formatter
 * instance, which has no state.
 */
package unnamed;

/** The formats numbers are shown and edited in. */
public final class NumberFormats {
    private NumberFormats() {
    }

    private static final ValueFormatter TIME = new ValueFormatter() {
        @Override
        public String formatValue(double seconds, boolean shortForm, boolean forEditing) {
            long millis = Math.round(seconds * 1000.0);
            // For example, 62.5 seconds becomes 62500 ms, which shows as 1 minute, 2 seconds and
            // 500 ms: "1:02.500".
            return String.format("%d:%02d.%03d", millis / 60000, millis / 1000 % 60, millis % 1000);
        }

        @Override
        public String toText(double seconds) {
            return formatValue(seconds, false, false);
        }

        @Override
        public double parseValue(String text) {
            String[] parts = text.trim().split(":");
            double seconds = Double.parseDouble(parts[parts.length - 1]);
            // "1:02.500" splits into "1" and "02.500", giving 60 + 2.5 = 62.5; text without a
            // colon, such as "75", is read as plain seconds.
            return parts.length > 1 ? Long.parseLong(parts[0]) * 60 + seconds : seconds;
        }
    };

    /** A time in seconds, shown as minutes, seconds and milliseconds ("1:02.500"); read back from that form or from plain seconds. */
    public static ValueFormatter timeFormat() {
        return TIME;
    }
}
