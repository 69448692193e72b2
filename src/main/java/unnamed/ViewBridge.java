package unnamed;

/**
 * Marker interface that adds no members to BridgeApi. It only gives view bridges a type of their
 * own.
 */
public interface ViewBridge extends BridgeApi {


}
