/*
 * A context holder made with the fixed name second_part, adding nothing else.
 */
package unnamed;

/** The second of the eighteen parts a note occurrence device holds. */
public class SecondPart extends ContextHolder {
    public SecondPart() {
        super("second_part");
    }
}
