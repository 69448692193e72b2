package unnamed;

/**
 * A service of the core module and of the protocol module. Both start it in three passes:
 * initialize, connect and start, each once, in that order.
 */
public class UndoService {
    public void initialize() {}

    public void connect() {}

    public void start() {}
}
