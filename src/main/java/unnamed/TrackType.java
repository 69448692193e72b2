/*
 * Named track kinds as fixed singleton objects. INSTANCE stands for the track structure type
 * itself and is reached only through getInstance.
 */
package unnamed;

/**
 * The structure type of tracks, and the kinds of track: main, instrument, audio, effect and group.
 */
public class TrackType {
    private static final TrackType INSTANCE = new TrackType("track");
    public static final TrackType MAIN_TRACK = new TrackType("main_track");
    public static final TrackType INSTRUMENT = new TrackType("instrument");
    public static final TrackType AUDIO = new TrackType("audio");
    public static final TrackType EFFECT = new TrackType("effect");
    public static final TrackType GROUP = new TrackType("group");

    private final String name;

    /**
     * There is no equals override, so kinds compare by identity; the protected constructor lets
     * subclasses add kinds.
     */
    protected TrackType(String name) {
        this.name = name;
    }

    public static TrackType getInstance() {
        return INSTANCE;
    }

    public String getName() {
        return name;
    }
}
