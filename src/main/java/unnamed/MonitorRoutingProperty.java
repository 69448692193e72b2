/*
 * The "monitor_routing" property, with id 0, of a hardware audio bus configuration.
 */
package unnamed;

/** The monitor routing of a hardware audio bus configuration. */
public class MonitorRoutingProperty extends Property {
    public MonitorRoutingProperty() {
        super("monitor_routing", 0);
    }
}
