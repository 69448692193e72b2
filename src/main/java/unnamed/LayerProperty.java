/*
 * Names the layer member and gives its id to the base property.
 */
package unnamed;

/** The member of a layer preset that holds its layer. */
public class LayerProperty extends Property {
    public LayerProperty() {
        super("layer", 0);
    }

    /** Runs once the member is added to its type. */
    public void setUp() {
    }
}
