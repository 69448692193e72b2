/*
 * A context holder created under the key ninth_part.
 */
package unnamed;

/** The ninth of the eighteen parts a note occurrence device holds. */
public class NinthPart extends ContextHolder {
    public NinthPart() {
        super("ninth_part");
    }
}
