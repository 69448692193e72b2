package unnamed;

/**
 * The object type of the browser sessions.
 */
public class SessionModel extends HostContext {

    public SessionModel() {
        super("session_model", 0);
    }
}
