/*
 * Gives a factory for empty panels; all their behaviour comes from Element.
 */
package unnamed;

/** A plain panel that shows its background paint inside its border. */
public class BorderPanel extends Element {

    public static BorderPanel create() {
        return new BorderPanel();
    }
}
