package unnamed;

/** A box that lays its children over each other, the first at the bottom. */
public class LayeredBox extends Box {
    public static LayeredBox create() {
        return new LayeredBox();
    }
}
