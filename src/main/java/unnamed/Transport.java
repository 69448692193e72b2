/*
 * Keeps a document's transport state as observable values and plain fields. The play, stop, launch
 * and toggle methods change it, and the getters read it. Playing state lives in a BooleanValue
 * that views follow. The playback position and the launched scene, slot and cue marker are plain
 * numbers, where -1 means none yet. Tempo, play position and time position are properties read and
 * written through controls. onInit must run to leave the transport stopped and committed.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DoubleControl;

/**
 * The transport of a document: whether it plays, records or overdubs, its punch points, tempo and
 * positions, and how recording treats the launcher clips that play.
 */
public class Transport extends DocumentObject {
    /**
     * Each property getter builds a new DoubleControl bound to this object and property, so every
     * such control reads and writes the same value.
     */
    static final Property TEMPO = new Property("tempo", 0);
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
        // commit runs after the stopped state is set, so the committed state starts stopped.
        commit();
    }

    public void configure() {
        onInit();
    }

    public void play() {
        playing.set(true);
    }

    private final BooleanValue metronome = new BooleanValue();
    private final BooleanValue groove = new BooleanValue();
    private final java.util.List<Long> taps = new java.util.ArrayList<>();
    /** Where playback continues from: kept by a pause, back at the start after a stop. */
    private double position;
    /**
     * This stays -1 until selectTrack runs, which copies the launched slot number into it.
     */
    private int selectedTrack = -1;
    /**
     * -1 means no scene has been launched yet, so the first launchScene() without an argument
     * launches scene 0.
     */
    private int launchedScene = -1;
    private int launchedSlot = -1;
    /**
     * Tracks whose launcher clip was stopped since the last slot launch; they are matched by
     * equals and hashCode.
     */
    private final java.util.Set<Object> stoppedTracks = new java.util.HashSet<>();
    private int launchedCueMarker = -1;
    /**
     * Shown flags of the track view's parts, by name, made on first request.
     */
    private final java.util.Map<String, BooleanValue> shown = new java.util.HashMap<>();

    public void stop() {
        playing.set(false);
        // Unlike pause, stop sends playback back to the start.
        position = 0;
    }

    /** Stops, keeping the position to continue from. */
    public void pause() {
        playing.set(false);
    }

    public void continuePlayback() {
        playing.set(true);
    }

    public void playFromStart() {
        position = 0;
        playing.set(true);
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(double position) {
        this.position = position;
    }

    /**
     * A tap at the time in nanoseconds; from the second tap within two seconds of the one before,
     * the tempo is set from the mean interval of the taps.
     */
    public void tapTempo(long nanos) {
        // A gap of more than two seconds (2,000,000,000 nanoseconds) since the last tap starts a
        // new series. A gap of exactly two seconds still counts.
        if (!taps.isEmpty() && nanos - taps.get(taps.size() - 1) > 2_000_000_000L) {
            taps.clear();
        }
        taps.add(nanos);
        if (taps.size() > 1) {
            // Mean interval over the series: taps at 0, 0.5 s and 1.0 s give (1.0e9 - 0) / 2 =
            // 0.5e9 ns, and 60e9 / 0.5e9 sets 120 bpm. A single tap sets no tempo.
            double interval = (taps.get(taps.size() - 1) - taps.get(0)) / (double) (taps.size() - 1);
            setTempo(60e9 / interval);
        }
    }

    public BooleanValue getMetronome() {
        return metronome;
    }

    public BooleanValue getGroove() {
        return groove;
    }

    public void launchScene(int index) {
        launchedScene = index;
    }

    /** Launches the scene after the last launched one. */
    public void launchScene() {
        // From the starting -1 this launches scene 0, then 1, and so on; it does not wrap.
        launchScene(launchedScene + 1);
    }

    public int getLaunchedScene() {
        return launchedScene;
    }

    /** Launches the slot of that number on every track, those whose clips were stopped too. */
    public void launchSlot(int index) {
        launchedSlot = index;
        // Launching a slot clears every earlier stop, so all tracks play the new slot.
        stoppedTracks.clear();
    }

    /** The number of the launcher slot whose clip plays on the track, or -1 while none does. */
    public int getPlayingSlot(Object track) {
        // This is also -1 before any slot is launched, since launchedSlot starts at -1.
        return stoppedTracks.contains(track) ? -1 : launchedSlot;
    }

    /** Stops the launcher clip that plays on the track, until a slot is launched again. */
    public void stopClips(Object track) {
        stoppedTracks.add(track);
    }

    public int getLaunchedSlot() {
        return launchedSlot;
    }

    public void launchCueMarker(int index) {
        launchedCueMarker = index;
    }

    public void toggleRecord() {
        // Flips the record value, so its listeners hear the change.
        record.set(!record.getValue());
    }

    /** Shows or hides a part of the track view, by name. */
    private void toggleShown(String part) {
        BooleanValue value = getShown(part);
        value.set(!value.getValue());
    }

    /** Whether the part of the track view is shown, as a value its views follow; hidden at first. */
    public BooleanValue getShown(String part) {
        // Asking for a part creates its value once and returns that same value later, so views can
        // follow it before it is ever toggled.
        return shown.computeIfAbsent(part, p -> new BooleanValue());
    }

    public void showTrackIO() {
        // Each show method flips its part, so a second call hides it again.
        toggleShown("track_io");
    }

    public void showSends() {
        toggleShown("sends");
    }

    public void showCrossfades() {
        toggleShown("crossfades");
    }

    public void toggleTimelineEditing() {
        toggleShown("timeline_editing");
    }

    public void toggleCueMarkers() {
        toggleShown("cue_markers");
    }

    /** Selects the track of the slot launched last. */
    public void selectTrack() {
        selectedTrack = launchedSlot;
    }

    public int getSelectedTrack() {
        return selectedTrack;
    }

    public Runnable getPlayAction() {
        return this::play;
    }

    public Runnable getStopAction() {
        return this::stop;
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
        // Made once, on the first call, and reused after; the master track is given this
        // transport.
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
        // Both the plain field and the observable value are written, so listeners of the value see
        // the change.
        overdubPlayingLauncherClipsValue.set(value);
    }

    public void setOverdubPlayingLauncherClipsExclusive(boolean exclusive) {
        overdubPlayingLauncherClipsExclusive = exclusive;
    }

    public BooleanValue getOverdubPlayingLauncherClipsValue() {
        return overdubPlayingLauncherClipsValue;
    }

    public void setOverdubPlayingLauncherClipsMode(Object mode) {
        // Both mode setters store the mode the same way.
        setOverdubPlayingLauncherClipsModeSilently(mode);
    }

    public void setOverdubPlayingLauncherClipsModeSilently(Object mode) {
        overdubPlayingLauncherClipsMode = mode;
    }
}
