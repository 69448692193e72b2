/*
 * Subclasses fill in the empty hooks, which the pass methods call in a fixed order; only start
 * goes on to the inherited start. Every way of adding a component ends in register. The change
 * context is made lazily by the overridable createChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A document module: a named set of components with its own change context. Its owner runs the
 * three passes: initialize creates the module, connect builds and initializes its children, start
 * starts it. The documents name these hooks in the forms of their version; each pass runs every
 * form, so whichever a document overrides takes part. A component is added with init, Ew2 or
 * addChild.
 */
public class KeysRef extends ContextHolder {
    private final int id;
    private ChangeContext changeContext;

    public KeysRef() {
        // The default module is named "keys" and has id 0.
        this("keys", 0);
    }

    protected KeysRef(String name, int id) {
        super(name);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String koV() {
        return getName();
    }

    public boolean isAbstract() {
        return false;
    }

    public boolean isFloating() {
        return false;
    }

    // components

    public void init(Object component) {
        register(component);
    }

    public void Ew2(Object component) {
        init(component);
    }

    public void Ew2() {
        // Calls the inherited no-argument init, not the one-argument init that registers a
        // component.
        init();
    }

    public void addChild(Object component) {
        init(component);
    }

    // passes

    @Override
    public void initialize() {
        onCreate();
        OId();
    }

    @Override
    public void connect() {
        createChildren();
        // Children are created before initChildren runs, so initialization sees all of them.
        initChildren();
    }

    @Override
    public void start() {
        onStart();
        hvX();
        // The subclass hooks run before the inherited start.
        super.start();
    }

    public void onCreate() {
    }

    public void OId() {
    }

    public void createChildren() {
    }

    public void initChildren() {
    }

    public void onStart() {
    }

    public void hvX() {
    }

    // the change context that the module's edits are recorded in

    protected ChangeContext createChangeContext() {
        return null;
    }

    protected ChangeContext getContext() {
        // A null result is not cached, so each call asks createChangeContext again; with the
        // default, every call gets null.
        if (changeContext == null)
            changeContext = createChangeContext();
        return changeContext;
    }
}
