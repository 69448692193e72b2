/*
 * Base for action members of an object type, storing a name, id, owner, counterpart, argument list
 * and a string-keyed attribute map. Every keyed way of adding an argument, option, param,
 * property, flag or default writes into that one map. The declare, run, icon and type hooks each
 * form a chain of delegating methods that ends in a default, so a subclass overrides whichever
 * link it names. Without overrides, an action runs to null, has no icon and reports its owner as
 * its type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;

/**
 * An action member of an object type: it has a name, a persistent id, arguments and attributes,
 * and runs on an object of its owner type. A reference member pairs with its counterpart.
 * The callers name the run, icon and type hooks in several ways; each form calls the next, so an
 * override of any one of them is the one that runs.
 */
public abstract class InsertAction implements Member {
    private final String name;
    private final int id;
    private ObjectType owner;
    /**
     * Set only through setCounterpart; nothing here sets the link in the other direction.
     */
    private InsertAction counterpart;
    private final List<Argument> arguments = new ArrayList<>();
    /**
     * All keyed setters share this map, so a later call with the same key replaces the value
     * whichever setter made either call.
     */
    private final Map<String, Object> attributes = new HashMap<>();

    protected InsertAction(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public ObjectType getOwner() {
        return owner;
    }

    @Override
    public void setOwner(ObjectType owner) {
        // The owner is mutable, and the type chain reads it on each call.
        this.owner = owner;
    }

    public void setCounterpart(InsertAction counterpart) {
        this.counterpart = counterpart;
    }

    public void addArgument(Argument argument) {
        arguments.add(argument);
    }

    public List<Argument> getArguments() {
        return arguments;
    }

    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    /**
     * Unlike addArgument(Argument), this form writes an attribute, not a list entry.
     */
    public void addArgument(String key, Object value) {
        setAttribute(key, value);
    }

    public void setOption(String key, Object value) {
        setAttribute(key, value);
    }

    public void setParam(String key, Object value) {
        setAttribute(key, value);
    }

    public void setProperty(String key, Object value) {
        setAttribute(key, value);
    }

    public void setFlag(String key, Object value) {
        setAttribute(key, value);
    }

    public void setDefault(String key, Object value) {
        setAttribute(key, value);
    }

    // declaring

    /**
     * Declares the arguments and attributes; runs once, when the action is made a member of its
     * owner type (an ActionDefinition runs it from its constructor). The versions of the subclasses
     * name this hook in several ways; it runs each of them.
     */
    protected void addParameters() {
        // The hooks run in this fixed order and are empty by default; for example, a subclass
        // overriding both init and declare sees init run before declare.
        initialize();
        initParameters();
        declareArguments();
        defineParameters();
        initAction();
        init();
        declare();
        setNotEngine();
        markNotEngine();
        addNotEngineFlag();
        registerProperties();
    }

    protected void initialize() {
    }

    protected void initParameters() {
    }

    protected void declareArguments() {
    }

    protected void defineParameters() {
    }

    protected void initAction() {
    }

    protected void init() {
    }

    protected void setNotEngine() {
    }

    protected void markNotEngine() {
    }

    protected void addNotEngineFlag() {
    }

    protected void declare() {
    }

    protected void registerProperties() {
    }

    // running

    public Object execute(ChangeContext context, List arguments) {
        // Run chain: execute, executeOn, invoke, evaluate, Ew2, then executeCommand; overriding
        // any link cuts off the links after it.
        return executeOn(context, arguments);
    }

    /** Runs the action of the context's type that has the name on the context, with no arguments. */
    public static Object run(ChangeContext context, String name) {
        // Looks the action up by name on the context's type and casts it. If the lookup gives
        // null, the call fails with a NullPointerException, and a member of another kind fails the
        // cast.
        return ((InsertAction) context.getObjectType().findMemberByName(name)).execute(context, List.of());
    }

    public Object executeOn(ChangeContext context, List arguments) {
        return invoke(context, arguments);
    }

    public Object invoke(ChangeContext context, List arguments) {
        return evaluate(context, arguments);
    }

    public Object evaluate(ChangeContext context, List arguments) {
        return Ew2(context, arguments);
    }

    public Object Ew2(ChangeContext context, List arguments) {
        // The change context itself is passed as the target object.
        return executeCommand(context, arguments);
    }

    /**
     * The last of the run hooks: an action that overrides none of them does nothing.
     */
    public Object executeCommand(ModelObject target, List arguments) {
        return null;
    }

    // the icon

    public Icon getIcon() {
        // Icon chain: getDefaultValue, getCategory, then hvX. A default value that is not an Icon
        // falls back to getCategory, so a subclass returning a string default still gets
        // getCategory's icon, which is null by default.
        Object value = getDefaultValue();
        return value instanceof Icon ? (Icon) value : getCategory();
    }

    /** The icon, or the default the version of the subclass names under this name. */
    public Object getDefaultValue() {
        return getCategory();
    }

    public Icon getCategory() {
        return hvX();
    }

    public Icon hvX() {
        return null;
    }

    public Descriptor getDescriptor() {
        return null;
    }

    // the type the action belongs to

    public ObjectType getType() {
        return getSchema();
    }

    public ObjectType getSchema() {
        return getObjectType();
    }

    public ObjectType getObjectType() {
        // Type chain: getType, getSchema, getObjectType, getSignature, getResultType, createType,
        // then Ew2. A signature that is not an ObjectType, such as a value type a subclass names,
        // falls back to createType.
        Object type = getSignature();
        return type instanceof ObjectType ? (ObjectType) type : createType();
    }

    /** The type of the action, or the value or result type the version of the subclass names. */
    public Object getSignature() {
        return getResultType();
    }

    public Object getResultType() {
        return createType();
    }

    public ObjectType createType() {
        return Ew2();
    }

    public ObjectType Ew2() {
        // Null until setOwner is called, so an action with no overrides that has not yet been
        // added to a type reports no type.
        return owner;
    }
}
