package unnamed;

/** How a document records: whether recording writes automation. */
public interface RecordMode {

    boolean isAutomationRecording();
}
