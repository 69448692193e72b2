package unnamed;

/**
 * The role of a protocol message type as the type of the messages it makes (see ProtocolMessageType).
 */
public interface MessageType {
}
