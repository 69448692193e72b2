package unnamed;

/** Base of the view bridges. */
public interface BridgeApi {
}
