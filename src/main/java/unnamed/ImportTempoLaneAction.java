/*
 * Adds nothing beyond its constructor, which hands the clip to the Transaction base as its owner.
 */
package unnamed;

/** The edit that copies a clip's tempo automation into a lane of a document's arranger; the clip is its owner. */
public class ImportTempoLaneAction extends com.drarovan.ramona.core.Transaction {

    public ImportTempoLaneAction(MidiClip clip) {
        super(clip);
    }
}
