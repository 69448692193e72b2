/*
 * Transaction subclass that only passes the clip to its base as the owner.
 */
package unnamed;

/** The edit that copies a clip's tempo automation into a document's tempo; the clip is its owner. */
public class ImportTempoAction extends com.drarovan.ramona.core.Transaction {

    public ImportTempoAction(MidiClip clip) {
        super(clip);
    }
}
