/*
 * A ContextHolder named "seventeenth_part"; it adds nothing beyond that name.
 */
package unnamed;

/** The seventeenth of the eighteen parts a note occurrence device holds. */
public class SeventeenthPart extends ContextHolder {
    public SeventeenthPart() {
        super("seventeenth_part");
    }
}
