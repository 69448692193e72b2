package unnamed;

/**
 * The recorder component of a document.
 */
public class Recorder extends ContextHolder {

    public Recorder() {
        super("recorder");
    }

    public void initRecorder() {
        initialize();
    }
}
