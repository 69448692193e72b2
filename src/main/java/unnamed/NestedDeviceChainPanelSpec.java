package unnamed;

/** Role of the mixer's nested chain panel: its descriptor in every role is the empty panel area widget. */
public interface NestedDeviceChainPanelSpec {
}
