/*
 * A property under the name "weight" with id 0; resetState does nothing here.
 */
package unnamed;

/** The field of a tree column's cells that sizes them: their weight. */
public class Resizer extends Property {

    public Resizer() {
        super("weight", 0);
    }

    protected void resetState() {
    }
}
