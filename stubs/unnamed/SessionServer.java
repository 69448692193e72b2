package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the collaboration (session) server that the change-request protocol talks to. It
 * opens no network connection: the program connects to it in this process, and each message a
 * client of the shared session sends, in the form of the protocol's own request classes, is handed
 * to the program at once; what the program answers is kept for that client.
 */
public class SessionServer {
    private static final SessionServer instance = new SessionServer();

    /** The program's end of the session: it is handed each message a client sends. */
    public interface Connection {
        void receive(Client client, Object message);
    }

    private Connection program;

    public static SessionServer getInstance() {
        return instance;
    }

    /** Connects the program; it takes the place of a program connected before. */
    public synchronized void connect(Connection program) {
        this.program = program;
    }

    /** A new client joins the session. */
    public Client join() {
        return new Client();
    }

    /** A client of the session: it sends messages to the program and keeps the program's answers. */
    public class Client {
        private final List<Object> answers = new ArrayList<>();

        public void send(Object message) {
            Connection to;
            synchronized (SessionServer.this) {
                to = program;
            }
            if (to == null) {
                throw new IllegalStateException("No program is connected to the session");
            }
            to.receive(this, message);
        }

        /** Delivers an answer of the program to this client. */
        public synchronized void answer(Object message) {
            answers.add(message);
        }

        /** The program's answers, in the order they came. */
        public synchronized List<Object> getAnswers() {
            return Collections.unmodifiableList(new ArrayList<>(answers));
        }
    }
}
