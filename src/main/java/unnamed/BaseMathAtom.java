/*
 * Passes a math atom type's name and id up to the document node base.
 */
package unnamed;

/** Base of the types of the math atoms, the atoms that work out a value from their inputs. */
public abstract class BaseMathAtom extends BaseDocumentNode {
    protected BaseMathAtom(String name, int id) {
        super(name, id);
    }
}
