/*
 * A context holder named "fourth_part", adding nothing beyond that name.
 */
package unnamed;

/** The fourth of the eighteen parts a note occurrence device holds. */
public class FourthPart extends ContextHolder {
    public FourthPart() {
        super("fourth_part");
    }
}
