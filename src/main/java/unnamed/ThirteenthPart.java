/*
 * Holds no state of its own; it passes the name "thirteenth_part" to ContextHolder.
 */
package unnamed;

/** The thirteenth of the eighteen parts a note occurrence device holds. */
public class ThirteenthPart extends ContextHolder {
    public ThirteenthPart() {
        super("thirteenth_part");
    }
}
