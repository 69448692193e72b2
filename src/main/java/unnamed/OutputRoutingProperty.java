/*
 * A Property constructed with the name output_routing and the id 0.
 */
package unnamed;

/** The output routing of a hardware audio bus configuration. */
public class OutputRoutingProperty extends Property {
    public OutputRoutingProperty() {
        super("output_routing", 0);
    }
}
