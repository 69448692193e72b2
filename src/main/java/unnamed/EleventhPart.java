/*
 * Gives its holder the fixed key eleventh_part through the base constructor.
 */
package unnamed;

/** The eleventh of the eighteen parts a note occurrence device holds. */
public class EleventhPart extends ContextHolder {
    public EleventhPart() {
        super("eleventh_part");
    }
}
