/*
 * A ContextHolder fixed to the name "sixth_part" that adds nothing else.
 */
package unnamed;

/** The sixth of the eighteen parts a note occurrence device holds. */
public class SixthPart extends ContextHolder {
    public SixthPart() {
        super("sixth_part");
    }
}
