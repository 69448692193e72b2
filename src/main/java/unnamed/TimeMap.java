/*
 * Converts at one fixed tempo: at 120 beats per minute, 4 beats is 4 × 60 / 120 = 2 seconds.
 */
package unnamed;

/** Maps the beats of a note to seconds, at a tempo. */
public class TimeMap {
    private final double tempo;

    public TimeMap(double beatsPerMinute) {
        tempo = beatsPerMinute;
    }

    public double toSeconds(double beats) {
        return beats * 60 / tempo;
    }
}
