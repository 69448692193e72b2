/*
 * A property named send_routing with id 0, adding no behaviour of its own.
 */
package unnamed;

/** The send routing of a hardware audio bus configuration. */
public class SendRoutingProperty extends Property {
    public SendRoutingProperty() {
        super("send_routing", 0);
    }
}
