/*
 * A context holder whose constructor fixes its name to fifteenth_part.
 */
package unnamed;

/** The fifteenth of the eighteen parts a note occurrence device holds. */
public class FifteenthPart extends ContextHolder {
    public FifteenthPart() {
        super("fifteenth_part");
    }
}
