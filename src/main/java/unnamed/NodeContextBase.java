/*
 * The base of a style group. It turns the host's initialize, connect and start passes into a chain
 * of empty hooks that subclasses override. It also builds, on first use, the change context in
 * which edits to its styles are recorded.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A group of styles, such as the timeline or arranger panel styles. Its owner runs the three
 * passes: initialize sets the defaults and registers the type, connect creates and builds the
 * styles, start finishes it; dispose releases it. A style or context is added with addChild.
 */
public abstract class NodeContextBase extends HostContext {
    /**
     * A copy of the id that is also passed to the host constructor; getId returns it.
     */
    private final int id;
    private ChangeContext changeContext;

    protected NodeContextBase(String name, int id) {
        super(name, id);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void addChild(Object child) {
        register(child);
    }

    /** A copy of the given object of this type. */
    public com.drarovan.ramona.core.StyleValue copyOf(Object object) {
        // The argument must be a StyleValue, or the cast throws.
        return copyObject((com.drarovan.ramona.core.StyleValue) object);
    }

    @Override
    protected void initialize() {
        // Order matters: the defaults come first, then the defaults set up from them, and only
        // then is the type registered.
        initDefaults();
        setUpDefaults();
        registerType();
    }

    @Override
    public void connect() {
        // Children are created before the styles are built on them, and build runs last.
        createChildren();
        buildStyles();
        build();
    }

    @Override
    public void start() {
        // The subclass finishes before the host's own start runs.
        finishCreate();
        super.start();
    }

    public void initDefaults() {
    }

    // A theme defines the group through define, which runs the steps of initialize and connect
    // under their names; these two it knows under others.
    @Override
    protected void applyDefaults() {
        registerType();
    }

    @Override
    protected void registerStyles() {
        build();
    }

    public void setUpDefaults() {
    }

    public void registerType() {
    }

    public void createChildren() {
    }

    public void buildStyles() {
    }

    public void build() {
    }

    public void finishCreate() {
    }

    public void dispose() {
        // Release is handed to onRelease, which is an empty hook by default.
        onRelease();
    }

    public void onRelease() {
    }

    public boolean isEditable() {
        return true;
    }

    public boolean isShared() {
        return false;
    }

    public boolean isTransient() {
        return false;
    }

    /**
     * The change context that edits of the styles are recorded in; none by default.
     */
    protected ChangeContext createContext() {
        return null;
    }

    protected ChangeContext getChangeContext() {
        // A null from createContext is not kept, so createContext runs again on every call until
        // it returns a context.
        if (changeContext == null)
            changeContext = createContext();
        return changeContext;
    }

    /**
     * Stays null until setType is called.
     */
    private ObjectType styleType;

    /** The object type of the styles of this group. */
    public void setType(ObjectType type) {
        this.styleType = type;
    }

    public ObjectType getStyleType() {
        return styleType;
    }
}
