/*
 * Property named input_routing with id 0, adding no behaviour of its own.
 */
package unnamed;

/** The input routing of a hardware audio bus configuration. */
public class InputRoutingProperty extends Property {
    public InputRoutingProperty() {
        super("input_routing", 0);
    }
}
