/*
 * A strong parent reference named "text_column"; getLeftMarginColumn returns its strength, and
 * resetState runs init again.
 */
package unnamed;

/** The text column of a tree item: the property under which an item holds its text part. */
public class TextColumn extends ParentRef {
    public TextColumn() {
        super("text_column", 0, ReferenceStrength.STRONG, null, false);
    }

    public ReferenceStrength getLeftMarginColumn() {
        return getStrength();
    }

    /** Sets the column up again, as when it is first added. */
    public void resetState() {
        init();
    }
}
