package unnamed;

/** A value that a connector slot of an automation lane state is set from. */
public interface ConnectorSource {
}
