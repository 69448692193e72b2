package unnamed;

/**
 * Stand-in for the audio engine. It plays and records nothing; it keeps the engine's settings the
 * program reads, such as the sample rate, and takes the document's set-up calls.
 */
public class AudioEngine {
    private static AudioEngine instance;

    private final Setting sampleRate = new Setting(44100.0);
    private int state;
    private String[] lastRender = new String[0];

    public AudioEngine() {
        if (instance == null) {
            instance = this;
        }
    }

    /** The first engine made, made now if there is none. */
    public static synchronized AudioEngine getInstance() {
        return instance != null ? instance : new AudioEngine();
    }

    public Setting getSampleRateSetting() {
        return sampleRate;
    }

    /** Sets the engine's state; 0 is stopped, as when its audio backend died. */
    public void setState(int state) {
        this.state = state;
    }

    public void onInit() {}

    public void configure() {}

    /** Takes a message for the engine, such as a plug-in's; running no plug-ins, it acts on none. */
    public void sendMessage(Object message) {}

    /**
     * Renders the tracks from start to end (in beats), each to the file at the same index of the
     * paths. Playing no audio, it writes no file; the paths are kept as the last render asked for.
     */
    public void render(java.util.List<?> tracks, String[] paths, double start, double end, Object tapPoint,
            Object format, boolean dither) {
        lastRender = paths.clone();
    }

    /** The files of the last render asked for, or none. */
    public String[] getLastRender() {
        return lastRender.clone();
    }

    /** A setting of the engine and its value. */
    public static class Setting {
        private final Object value;

        Setting(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
