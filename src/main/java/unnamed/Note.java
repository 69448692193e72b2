package unnamed;

/** A note of a clip: its start and length in beats, its velocity (0 to 1) and its key. */
public final class Note {
    private final double start;
    private final double duration;
    private final double velocity;
    private final int key;

    private Note(double start, double duration, double velocity, int key) {
        this.start = start;
        this.duration = duration;
        this.velocity = velocity;
        this.key = key;
    }

    public static Note create(double start, double duration, double velocity, int key) {
        return new Note(start, duration, velocity, key);
    }

    public double getStart() {
        return start;
    }

    public double getDuration() {
        return duration;
    }

    public double getVelocity() {
        return velocity;
    }

    public int getKey() {
        return key;
    }
}
