/*
 * Base class for child object classes; the name and class id are passed unchanged to
 * BaseDocumentNode.
 */
package unnamed;

/** The class of the objects that a device holds as its children. */
public abstract class ChildObjectClass extends BaseDocumentNode implements DocumentObjectClass {
    protected ChildObjectClass(String name, int classId) {
        super(name, classId);
    }
}
