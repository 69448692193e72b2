/*
 * A context holder named "fourteenth_part", adding nothing beyond that name.
 */
package unnamed;

/** The fourteenth of the eighteen parts a note occurrence device holds. */
public class FourteenthPart extends ContextHolder {
    public FourteenthPart() {
        super("fourteenth_part");
    }
}
