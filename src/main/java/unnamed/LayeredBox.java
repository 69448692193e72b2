/*
 * Creates a plain box through a factory; it adds no layout of its own.
 */
package unnamed;

/** A box of layers, the first at the bottom; it lays them out as a plain box does, not over each other. */
public class LayeredBox extends Box {
    public static LayeredBox create() {
        return new LayeredBox();
    }
}
