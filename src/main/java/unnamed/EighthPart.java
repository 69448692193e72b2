/*
 * Gives its holder the fixed key eighth_part through the base constructor.
 */
package unnamed;

/** The eighth of the eighteen parts a note occurrence device holds. */
public class EighthPart extends ContextHolder {
    public EighthPart() {
        super("eighth_part");
    }
}
