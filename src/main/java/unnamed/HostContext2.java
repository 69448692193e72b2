package unnamed;

/**
 * A context object type of the core module: the host the parameters, bindings and states of an
 * object are looked up in. The core module starts it with initialize, connect and start.
 */
public class HostContext2 extends HostContext {
    public HostContext2() {
        this("host_context", 0);
    }

    protected HostContext2(String name, int id) {
        super(name, id);
    }

    @Override
    public void initialize() {}

    public void connect() {}

    public void start() {}
}
