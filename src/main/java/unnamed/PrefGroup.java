/*
 * Models a named preference group that keeps child objects and attached groups in insertion order.
 * A group enters a PrefStore through install, which skips a name already taken, and register then
 * sets the group's store, so getContext is null until then. The lifecycle flags are set only by
 * onInit and start; create and build are empty hooks for subclasses. Subclasses that override
 * onInit or start must call super, or isInitialized and isStarted stay false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of preferences, registered by name in a store: it holds its sub-groups and the groups it
 * is attached to, and is set up in three passes (create, build, start) by its owner.
 */
public class PrefGroup {
    private final String name;
    /**
     * Package-private so that PrefStore.register can set it; only registration assigns it.
     */
    PrefStore store;
    private final List<Object> children = new ArrayList<>();
    private final List<PrefGroup> attached = new ArrayList<>();
    private boolean initialized;
    private boolean started;

    public PrefGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The store the group is registered in. */
    public PrefStore getContext() {
        return store;
    }

    public void addChild(Object child) {
        assert child != null;
        // Duplicates are kept, and null is caught only when assertions are enabled.
        children.add(child);
    }

    public List<Object> getChildren() {
        // Returns a read-only view, so callers see later additions but cannot change the list.
        return Collections.unmodifiableList(children);
    }

    public void attach(PrefGroup group) {
        assert group != null;
        attached.add(group);
    }

    /** Sets the group up once it is added to its owner. */
    public void onInit() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void create() {
    }

    public void build() {
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** Registers the group in the store unless the store has one of its name. */
    protected static void install(PrefStore store, PrefGroup group) {
        // Looking the name up first keeps register's no-duplicate assertion from firing; the first
        // group registered under a name stays.
        if (store.find(group.getName()) == null) {
            store.register(group);
        }
    }
}
