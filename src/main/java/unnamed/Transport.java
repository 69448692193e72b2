package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DoubleControl;

/**
 * The transport of a document: whether it plays, records or overdubs, its punch points, tempo and
 * positions, and how recording treats the launcher clips that play.
 */
public class Transport extends DocumentObject {
    private static final Property TEMPO = new Property("tempo", 0);
    private static final Property PLAY_POSITION = new Property("play_position", 0);
    private static final Property TIME_POSITION = new Property("time_position", 0);

    private final BooleanValue playing = new BooleanValue();
    private final BooleanValue record = new BooleanValue();
    private final BooleanValue overdub = new BooleanValue();
    private final BooleanValue punchIn = new BooleanValue();
    private final BooleanValue punchOut = new BooleanValue();
    private final BooleanValue overdubPlayingLauncherClipsValue = new BooleanValue();
    private final BooleanValue automationWrite = new BooleanValue();
    private final TimeSignature timeSignature = new TimeSignature();
    private MasterTrack masterTrack;
    public boolean overdubPlayingLauncherClips;
    private boolean overdubPlayingLauncherClipsExclusive;
    private Object overdubPlayingLauncherClipsMode;

    /**
     * Ends the set-up of the transport; it is stopped at the start.
     */
    public void onInit() {
        playing.set(false);
        commit();
    }

    public void configure() {
        onInit();
    }

    public void play() {
        playing.set(true);
    }

    public Runnable getPlayAction() {
        return this::play;
    }

    public Runnable getStopAction() {
        return () -> playing.set(false);
    }

    public BooleanValue getPlaying() {
        return playing;
    }

    public BooleanValue getRecord() {
        return record;
    }

    public BooleanValue getOverdub() {
        return overdub;
    }

    public BooleanValue getAutomationWrite() {
        return automationWrite;
    }

    public BooleanValue getPunchIn() {
        return punchIn;
    }

    public BooleanValue getPunchOut() {
        return punchOut;
    }

    public DoubleControl getTempo() {
        return new DoubleControl(this, TEMPO);
    }

    public void setTempo(double bpm) {
        TEMPO.setValue(this, bpm);
    }

    /** The master track, whose tempo is this transport's; made on first use. */
    public MasterTrack getMasterTrack() {
        if (masterTrack == null) {
            masterTrack = new MasterTrack(this);
        }
        return masterTrack;
    }

    public DoubleControl getPlayPosition() {
        return new DoubleControl(this, PLAY_POSITION);
    }

    public DoubleControl getTimePosition() {
        return new DoubleControl(this, TIME_POSITION);
    }

    public TimeSignature getTimeSignature() {
        return timeSignature;
    }

    public boolean isOverdubPlayingLauncherClips() {
        return overdubPlayingLauncherClips;
    }

    public void setOverdubPlayingLauncherClips(boolean value) {
        overdubPlayingLauncherClips = value;
        overdubPlayingLauncherClipsValue.set(value);
    }

    public void setOverdubPlayingLauncherClipsExclusive(boolean exclusive) {
        overdubPlayingLauncherClipsExclusive = exclusive;
    }

    public BooleanValue getOverdubPlayingLauncherClipsValue() {
        return overdubPlayingLauncherClipsValue;
    }

    public void setOverdubPlayingLauncherClipsMode(Object mode) {
        setOverdubPlayingLauncherClipsModeSilently(mode);
    }

    public void setOverdubPlayingLauncherClipsModeSilently(Object mode) {
        overdubPlayingLauncherClipsMode = mode;
    }
}
