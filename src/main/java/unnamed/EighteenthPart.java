/*
 * Gives its holder the fixed key eighteenth_part through the base constructor.
 */
package unnamed;

/** The eighteenth of the eighteen parts a note occurrence device holds. */
public class EighteenthPart extends ContextHolder {
    public EighteenthPart() {
        super("eighteenth_part");
    }
}
