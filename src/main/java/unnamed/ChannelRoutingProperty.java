/*
 * Defines the channel routing property with a fixed name and id.
 */
package unnamed;

/** The channel routing of a hardware audio bus configuration. */
public class ChannelRoutingProperty extends Property {
    public ChannelRoutingProperty() {
        super("channel_routing", 0);
    }
}
