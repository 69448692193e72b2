/*
 * Eight accessors, each returning a view of the message in a different type. Implementations
 * decide whether a call returns the message, its type or a copy.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * The roles a request message is handed out in: its type in each of the type's roles, and itself (or
 * its copy) in each of its own (see ObjectRequestContract).
 */
public interface RequestMessage {
    ProtocolMessageType getProtocolRef();

    ProtocolMessage asRequestRef();

    HostContext getContextRef();

    StyleValue asRefView();

    MessageType getTypeContext();

    ProtocolMessage asRefNode();

    ChangeContext asTypeNode();

    ContextHolder getLayoutRef();
}
