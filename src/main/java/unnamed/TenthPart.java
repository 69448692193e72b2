/*
 * A context holder registered under the name "tenth_part".
 */
package unnamed;

/** The tenth of the eighteen parts a note occurrence device holds. */
public class TenthPart extends ContextHolder {
    public TenthPart() {
        super("tenth_part");
    }
}
