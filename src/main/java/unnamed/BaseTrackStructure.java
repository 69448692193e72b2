/*
 * Abstract document node that only passes its name and id upward.
 */
package unnamed;

/** Base of the types of the structures of tracks. */
public abstract class BaseTrackStructure extends BaseDocumentNode {
    protected BaseTrackStructure(String name, int id) {
        super(name, id);
    }
}
