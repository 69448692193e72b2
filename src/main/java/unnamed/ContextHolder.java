/*
 * Holds a named definition's fields, registered parts and boolean attributes, and runs its set-up
 * passes. Parts come in through register and its aliases (link, addComponent, addChild, addPart),
 * which drop repeats and also file style settings as fields. addField puts a Member into an object
 * type's member list as well. define runs a fixed chain of overridable hooks at most once until
 * release clears its flag. The many pass names are aliases that forward to initialize, connect,
 * start or define, so a subclass overrides one hook and every caller's name reaches it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A named definition in a type system: an object type, a style or a registry. It holds its fields
 * and registered parts in the order they were added, boolean attributes by name, and runs the
 * set-up passes (initialize, connect, start; or settings, values, finish) that its owner drives.
 */
public abstract class ContextHolder {

    private final String name;
    private TypeSystem typeSystem;
    /**
     * getChildren and getFields both return read-only views of this list, so both show fields
     * added later.
     */
    private final List<Object> fields = new ArrayList<>();
    /**
     * Each part is kept once, compared by equals through contains, in the order it was first
     * registered.
     */
    private final List<Object> registered = new ArrayList<>();
    private final Map<String, Boolean> attributes = new HashMap<>();
    /**
     * Set by start, and so by lateInit. Nothing here clears it.
     */
    private boolean started;
    /**
     * Guards define so its hook chain runs once. release sets it back to false.
     */
    private boolean defined;
    /** The theme that holds this definition as one of its style groups, or null. */
    Theme theme;

    protected ContextHolder(String name) {
        this.name = name;
    }

    protected ContextHolder() {
        this(null);
    }

    public String getName() {
        return name;
    }

    public String getSimpleName() {
        return name;
    }

    /** The type system the definition belongs to; the program's one unless another was set. */
    public TypeSystem getTypeSystem() {
        // Falls back on every call, so a definition with none set gets whatever getInstalled
        // returns at that moment.
        return typeSystem != null ? typeSystem : TypeSystem.getInstalled();
    }

    public void setTypeSystem(TypeSystem typeSystem) {
        this.typeSystem = typeSystem;
    }

    public List getChildren() {
        return Collections.unmodifiableList(fields);
    }

    // ---- fields and registered parts

    /**
     * Adds a field; a member of an object type is added to the type's members as well.
     */
    protected void addField(Object field) {
        // As an assert would check, with none (see Property.setOwner).
        if (ContextHolder.class.desiredAssertionStatus() && field == null) {
            throw new AssertionError();
        }
        fields.add(field);
        // Only a Member added to an ObjectType also joins the type's members. Other fields stay in
        // the fields list alone.
        if (this instanceof ObjectType && field instanceof Member) {
            ((ObjectType) this).addMember((Member) field);
        }
    }

    public List getFields() {
        return Collections.unmodifiableList(fields);
    }

    protected void registerType(Object field) {
        addField(field);
    }

    public void register(Object part) {
        if (ContextHolder.class.desiredAssertionStatus() && part == null) {
            throw new AssertionError();
        }
        // A repeated part is ignored entirely. For example, a style setting registered once
        // through link and again through addChild appears once in both lists.
        if (!registered.contains(part)) {
            registered.add(part);
            // A setting that a style group registers, links or adds as a child is one of its fields.
            if (part instanceof StyleSetting) {
                addField(part);
            }
        }
    }

    public void link(Object part) {
        register(part);
    }

    public void addComponent(Object part) {
        register(part);
    }

    public void setAttribute(String key, Boolean value) {
        attributes.put(key, value);
    }

    public void setProperty(String key, Boolean value) {
        setAttribute(key, value);
    }

    public void setDefault(String key, Boolean value) {
        setAttribute(key, value);
    }

    public boolean getAttribute(String key) {
        // A missing key and a stored null both read as false. setAttribute, setProperty and
        // setDefault all write this one map, so the last write wins.
        Boolean value = attributes.get(key);
        return value != null && value;
    }

    // ---- set-up passes

    protected void initialize() {
    }

    // The names the document's components give their first pass.

    protected void onInit() {
        // onInit, setUp, configure and initChildren all forward to initialize, so overriding
        // initialize covers every caller's name.
        initialize();
    }

    protected void setUp() {
        initialize();
    }

    protected void configure() {
        initialize();
    }

    public void connect() {
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    // The passes a library module drives over its components, in this order.

    public void init() {
    }

    public void postInit() {
    }

    /**
     * Of the library passes, only lateInit does work by default: it calls start, so isStarted
     * turns true at this pass.
     */
    public void lateInit() {
        start();
    }

    /** The first pass of the theme that holds this style group: it defines the group. */
    public void initializeSettings() {
        // Because define is guarded, calling initializeSettings again, or define after it, does
        // not rerun the hooks.
        define();
    }

    public void initializeValues() {
    }

    public void finishInitialization() {
    }

    // The names of the passes that the components of other versions give the first two.

    public void initChildren() {
        initialize();
    }

    protected void onInitialize() {
        connect();
    }

    // Passes an owner drives over its holders in two steps: create all of them, then build each.

    public void create() {
    }

    public void build() {
    }

    // ---- the definition of a type, which its owner runs once: the supertype, the defaults, the
    // fields and parts, then the finishing step. Each hook stands under the names the versions of
    // the subclasses give it.

    public void define() {
        // The flag is set before any hook runs, so a second call, or a hook that calls define
        // again, returns at once instead of recursing.
        if (defined) {
            return;
        }
        defined = true;
        // The hooks run in a fixed order: parent-type hooks, then defaults, then fields and parts,
        // then finishing steps. A subclass that overrides several names for one step gets each of
        // them called.
        initSuperType();
        initSuperClass();
        defineParentType();
        declareSuperType();
        resolveParent();
        linkParent();
        bindDevice();
        setupDefaults();
        setUpDefaults();
        initDefaults();
        applyDefaults();
        initFields();
        defineFields();
        declareProperties();
        initMembers();
        createSettings();
        initializeComponents();
        createChildren();
        createModules();
        buildStyles();
        registerStyles();
        onPrepare();
        initMethods();
        completeDefinition();
        finishDeclaration();
        finishInit();
        finishSettings();
        finishCreate();
        postInitialize();
    }

    public boolean isDefined() {
        return defined;
    }

    /**
     * Undoes the definition when the type is dropped; the next define makes it again.
     */
    public void release() {
        // The three release hooks run before the flag is cleared, so they still see isDefined as
        // true. Only the flag is reset: fields, registered parts and attributes are kept.
        onRelease();
        onDispose();
        onDestroy();
        defined = false;
    }

    protected void initSuperType() {
    }

    protected void initSuperClass() {
    }

    protected void defineParentType() {
    }

    protected void declareSuperType() {
    }

    protected void resolveParent() {
    }

    protected void linkParent() {
    }

    protected void bindDevice() {
    }

    protected void setupDefaults() {
    }

    protected void setUpDefaults() {
    }

    protected void initDefaults() {
    }

    protected void applyDefaults() {
    }

    protected void initFields() {
    }

    protected void defineFields() {
    }

    protected void declareProperties() {
    }

    protected void initMembers() {
    }

    protected void createSettings() {
    }

    protected void initializeComponents() {
    }

    protected void createChildren() {
    }

    protected void createModules() {
    }

    protected void buildStyles() {
    }

    protected void registerStyles() {
    }

    protected void onPrepare() {
    }

    protected void initMethods() {
    }

    protected void completeDefinition() {
    }

    protected void finishDeclaration() {
    }

    protected void finishInit() {
    }

    protected void finishSettings() {
    }

    protected void finishCreate() {
    }

    protected void postInitialize() {
    }

    protected void onRelease() {
    }

    protected void onDispose() {
    }

    protected void onDestroy() {
    }

    // ---- parts, kinds and the type system it belongs to

    public void addChild(Object child) {
        register(child);
    }

    public void addPart(Object part) {
        register(part);
    }

    public boolean isPersistent() {
        return true;
    }

    public boolean isTransient() {
        // Derived from isPersistent, so a subclass that overrides only isPersistent flips
        // isTransient and isCacheable with it. isSingleton likewise follows isShared.
        return !isPersistent();
    }

    public boolean isCacheable() {
        return isPersistent();
    }

    public boolean isShared() {
        return false;
    }

    public boolean isSingleton() {
        return isShared();
    }

    public boolean isRemovable() {
        return true;
    }

    /** The root type of the type system, the host context of every object. */
    public HostContext getHostContext() {
        // Goes through getTypeSystem, so with no type system set it asks the installed one.
        return getTypeSystem().getHostContext();
    }

    public HostContext getHost() {
        return getHostContext();
    }

    public TypeSystem getModule() {
        return getTypeSystem();
    }

    @Override
    public String toString() {
        // Null for a definition made with the no-argument constructor.
        return name;
    }
}
