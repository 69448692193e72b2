package unnamed;

/**
 * Role of a type: the type of objects of the change-request protocol.
 */
public interface ProtocolObjectType {
}
