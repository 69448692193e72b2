/*
 * Holds one static conversion that uses 60 seconds per minute.
 */
package unnamed;

/** Converts between seconds and beats. */
public final class TempoMath {
    /** The tempo where none is given, in beats per minute. */
    public static final double DEFAULT_TEMPO = 120.0;

    private TempoMath() {
    }

    /**
     * The beats that the seconds, up to the limit (none where it is 0 or less), take at the tempo
     * (in beats per minute), or at 120 bpm where it is null.
     */
    public static double secondsToBeats(double seconds, double limitInSeconds, Double tempo) {
        // Only a limit above zero caps the seconds; e.g. 90 seconds with limit 60 and a null tempo
        // gives 60 × 120 / 60 = 120 beats.
        double time = limitInSeconds > 0 ? Math.min(seconds, limitInSeconds) : seconds;
        return time * (tempo != null ? tempo : DEFAULT_TEMPO) / 60.0;
    }
}
