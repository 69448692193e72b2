/*
 * A context holder whose constructor fixes its name to fifth_part.
 */
package unnamed;

/** The fifth of the eighteen parts a note occurrence device holds. */
public class FifthPart extends ContextHolder {
    public FifthPart() {
        super("fifth_part");
    }
}
