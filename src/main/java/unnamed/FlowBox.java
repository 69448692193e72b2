/*
 * A Box with two factories: the spaced one sets spacing 10 on a new box, while the plain one
 * leaves spacing as Box sets it.
 */
package unnamed;

/** A box for children that flow on to the next line; it lays them out as a plain box does, with no wrapping. */
public class FlowBox extends Box {
    public static FlowBox create() {
        return new FlowBox();
    }

    /** A flow box whose rows are set apart. */
    public static FlowBox createSpaced() {
        FlowBox box = new FlowBox();
        box.setSpacing(10);
        return box;
    }
}
