/*
 * Links the session server to per-client document sessions. start hooks a message handler into the
 * server, and each message goes to the sender's session, which is made on that client's first
 * message and reused after.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A service of the core module and of the protocol module, started in their three passes. In the
 * protocol module it carries the session's messages: once started, it is connected to the session
 * server, and each message a client sends goes to the program's session with that client.
 */
public class TransportService extends ModuleComponent {
    private final Map<SessionServer.Client, ClientDocumentSession> sessions = new HashMap<>();

    @Override
    public void start() {
        // The base start runs before the connection, so messages arrive only after it.
        super.start();
        SessionServer.getInstance().connect((client, message) -> getSession(client).receive(message));
    }

    /** The program's session with the client, made when the client first sends a message. */
    public synchronized ClientDocumentSession getSession(SessionServer.Client client) {
        // Synchronized so that two messages from a new client find one and the same session.
        return sessions.computeIfAbsent(client, ClientDocumentSession::new);
    }
}
