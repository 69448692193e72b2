/*
 * A ContextHolder named "seventh_part"; it adds nothing beyond that name.
 */
package unnamed;

/** The seventh of the eighteen parts a note occurrence device holds. */
public class SeventhPart extends ContextHolder {
    public SeventhPart() {
        super("seventh_part");
    }
}
