/*
 * Holds no state of its own; it passes the name "third_part" to ContextHolder.
 */
package unnamed;

/** The third of the eighteen parts a note occurrence device holds. */
public class ThirdPart extends ContextHolder {
    public ThirdPart() {
        super("third_part");
    }
}
