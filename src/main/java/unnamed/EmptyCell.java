/*
 * Fills an item's place in a row with a widget that draws nothing.
 */
package unnamed;

/** A cell that shows nothing and keeps the place of an item in a row. */
public class EmptyCell extends Widget {
    public static EmptyCell create() {
        return new EmptyCell();
    }
}
