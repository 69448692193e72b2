/*
 * Drives a request type's set-up through install, which calls the hook methods in a fixed order;
 * the hooks are empty here for subclasses to fill. attach sends an ObjectType part to the
 * supertype and any other part to the fields. setParent accepts only the first parent. copy
 * allocates a new instance and copies into it the properties and value fields of an existing
 * request.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CopyFilter;
import com.drarovan.ramona.core.CopyTracker;
import com.drarovan.ramona.core.StyleValue;

/**
 * An object type of the change-request protocol: it makes and copies the requests of its kind and holds their
 * attributes. Its set-up passes stand under the names the versions of the subclasses give them; install runs
 * them in order. A type's supertype is the first one a pass gives it.
 */
public abstract class Request extends HostContext implements SerialType, StyleBindingHolder, ProtocolObjectType,
        ChangeContextType {

    protected Request(String name, int id) {
        super(name, id);
    }

    /**
     * The order is fixed: setup and the defaults come before initialize, the inherited init
     * follows, and initState runs last.
     */
    public void install() {
        setup();
        setDefaults();
        initDefaults();
        initialize();
        init();
        initState();
    }

    public void setup() {
    }

    public void setDefaults() {
    }

    @Override
    public void initDefaults() {
    }

    @Override
    public void initialize() {
    }

    public void initState() {
    }

    public void clear() {
    }

    public void reset() {
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    public boolean isSync() {
        return false;
    }

    @Override
    protected void setParent(ObjectType parent) {
        // Only the first call takes effect: setParent(a) followed by setParent(b) leaves a as the
        // parent.
        if (getParent() == null) {
            super.setParent(parent);
        }
    }

    /**
     * A type given is the supertype; anything else is an attribute of the requests.
     */
    public void attach(Object part) {
        // Anything that is not an ObjectType, null included, goes to addField.
        if (part instanceof ObjectType) {
            setSuperType((ObjectType) part);
        } else {
            addField(part);
        }
    }

    public void addAttribute(Object attribute) {
        addField(attribute);
    }

    /**
     * A copy of the request with the values of its attributes. The requests hand themselves out as their
     * change context by copying, so the copy is made here from the request itself.
     */
    public StyleValue copy(StyleValue request) {
        ChangeContext original = (ChangeContext) request;
        // Checked only when assertions are enabled; otherwise a request of another type is copied
        // using this type's properties and fields.
        assert original.getObjectType() == this;
        ChangeContext copy = allocateInstance();
        // initFrom runs before the loops, so the attribute values copied next overwrite what it
        // set.
        copy.initFrom(original);
        for (Object property : getProperties()) {
            ((Property) property).copyValue(copy, original, CopyFilter.ALL, new CopyTracker(), original);
        }
        for (Object field : getFields()) {
            // Only fields that are ValueType are copied; other fields keep what allocation and
            // initFrom gave them.
            if (field instanceof ValueType) {
                ((ValueType) field).setValue(copy, ((ValueType) field).getValue(original));
            }
        }
        return copy;
    }

    /**
     * Both names are aliases of copy.
     */
    public StyleValue createCopy(StyleValue request) {
        return copy(request);
    }

    public StyleValue copyOf(StyleValue request) {
        return copy(request);
    }
}
