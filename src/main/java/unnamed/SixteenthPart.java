/*
 * A ContextHolder fixed to the name "sixteenth_part" that adds nothing else.
 */
package unnamed;

/** The sixteenth of the eighteen parts a note occurrence device holds. */
public class SixteenthPart extends ContextHolder {
    public SixteenthPart() {
        super("sixteenth_part");
    }
}
