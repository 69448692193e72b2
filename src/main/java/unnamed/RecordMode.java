/*
 * Each recording switch is queried separately through its own method.
 */
package unnamed;

/** How a document records: whether recording writes automation, and whether it writes clips. */
public interface RecordMode {

    boolean isAutomationRecording();

    boolean isClipRecording();
}
