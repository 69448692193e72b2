/*
 * A context holder created with the name twelfth_part.
 */
package unnamed;

/** The twelfth of the eighteen parts a note occurrence device holds. */
public class TwelfthPart extends ContextHolder {
    public TwelfthPart() {
        super("twelfth_part");
    }
}
