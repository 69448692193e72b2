/*
 * Binds a target object to another data object through a property, with fixed settings for mode,
 * document key, multiplicity and optionality. Every write path, whether setObject, storeObject,
 * setValue or applyValue, ends in applyObject. applyObject stores the new value and then tells the
 * handler registered for that target, only when the value really changed. Reads go through
 * getObject. Targets are cast to ChangeContext, so every target passed in must also be one.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObjectReference;
import com.drarovan.ramona.core.PropertyReference;

/**
 * A property that binds an object to another data object, from one class to another. The plain
 * binding keeps the bound object itself; a generated binding overrides the accessors to use the
 * object's own field.
 */
public abstract class ObjectBinding extends Property {
    private final ReferenceMode mode;
    private final String documentKey;
    private final boolean multiValued;
    /**
     * Fixed at construction; only the getters read them here.
     */
    private final boolean optional;

    protected ObjectBinding(String name, int id, ReferenceMode mode, String documentKey, boolean multiValued,
            boolean optional) {
        super(name, id);
        this.mode = mode;
        this.documentKey = documentKey;
        this.multiValued = multiValued;
        this.optional = optional;
    }

    public abstract PropertyDefault getFromClass();

    public abstract PropertyDefault getToClass();

    /** The class bound to, as resolved in the given context. */
    public PropertyDefault resolveToClass(com.drarovan.ramona.expression.SemanticContext context) {
        // The context is not used here; the declared target class is returned as it is.
        return getToClass();
    }

    public String getDocumentKey() {
        return documentKey;
    }

    public boolean isMultiValued() {
        return multiValued;
    }

    public boolean isOptional() {
        return optional;
    }

    public DataObject getObject(ObjectInstance target) {
        // The stored value is cast to DataObject, so a value of any other kind fails here.
        return (DataObject) getValue((ChangeContext) target);
    }

    /** Binds the object as one change of the target, and tells the target's handler when it changed. */
    public void applyObject(ObjectInstance target, DataObject value) {
        // The old value is read before the write, so the handler is given both the value that was
        // replaced and the new one.
        Object old = getValue((ChangeContext) target);
        setValue((ChangeContext) target, value);
        ChangeHandler handle = handles.get(target);
        // Compared with Objects.equals, so binding an equal object, or null over null, does not
        // reach the handler.
        if (handle != null && !java.util.Objects.equals(old, value)) {
            handle.valueChanged(target, old, value);
        }
    }

    /** The handler each target tells when its bound object is changed through this binding. */
    private final java.util.Map<ObjectInstance, ChangeHandler> handles = new java.util.WeakHashMap<>();

    public void setHandle(ObjectInstance target, ChangeHandler handle) {
        // Each target has at most one handler; setting another replaces the earlier one.
        handles.put(target, handle);
    }

    public void applyHandle(ObjectInstance target, ChangeHandler handle) {
        // Same as setHandle: the handler is registered without any change being recorded.
        setHandle(target, handle);
    }

    /** The type of the bound values: the class bound to. */
    public Object getValueType() {
        return getToClass();
    }

    public Object getReadableReference(ObjectInstance target) {
        return getReference(target);
    }

    public void setObject(ObjectInstance target, DataObject value) {
        applyObject(target, value);
    }

    public void storeObject(ObjectInstance target, DataObject value) {
        // Despite the name, this also notifies the handler, since it calls applyObject.
        applyObject(target, value);
    }

    public Object getValue(ObjectInstance target) {
        return getObject(target);
    }

    public void setValue(ObjectInstance target, Object value) {
        setObject(target, (DataObject) value);
    }

    public void applyValue(ObjectInstance target, Object value) {
        applyObject(target, (DataObject) value);
    }

    public ObjectReference getObjectReference(ObjectInstance target) {
        // A new reference object is made on every call.
        return new ObjectReference(target, this);
    }

    public PropertyReference getReference(ObjectInstance target) {
        return new PropertyReference(target, this);
    }
}
