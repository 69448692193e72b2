/*
 * Only fixes the holder's name, first_part, and adds no behaviour.
 */
package unnamed;

/** The first of the eighteen parts a note occurrence device holds. */
public class FirstPart extends ContextHolder {
    public FirstPart() {
        super("first_part");
    }
}
