package unnamed;

/** The value held in a connector slot of an automation lane state; a strongly held one is parented to the state. */
public interface Connector extends Element2, ConnectorSource {
}
