/*
 * Builds every accessor of a reference property from three Relationship primitives, always on the
 * object returned by obj. Per-object reads call load, handle and state lookups call address, and
 * writes call store. Getters that take no object answer with the referenced type from getType or
 * with the owning type from getOwner.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Value;
import com.drarovan.ramona.core.ValueObject;
import com.drarovan.ramona.expression.SemanticContext;

/**
 * The definition of a property that refers to a value object. The generated definitions override
 * the accessors they use with the object's own fields; the others keep the value in this property.
 */
public abstract class PropertyDefinition extends Relationship {

    /**
     * The reference strength is passed on as given, so this constructor serves both strong and
     * shared references.
     */
    protected PropertyDefinition(String name, int id, ReferenceStrength strength, String key, boolean isAbstract,
            boolean optional) {
        super(name, id, strength, key, isAbstract, optional);
    }

    /**
     * Always builds a shared reference: the strength handed to Relationship is SHARED.
     */
    protected PropertyDefinition(String name, int id, Sharing sharing, String key, boolean isAbstract,
            boolean optional) {
        super(name, id, ReferenceStrength.SHARED, key, isAbstract, optional);
    }

    /**
     * Listeners and observers are both registered through Relationship's own addListener and
     * removeListener on the object that obj returns, so the two kinds go through one registration
     * path.
     */
    public void addListener(CoreObject c, ChangeListener v) { super.addListener(obj(c), v); }
    public void addObserver(DataObject c, PropertyObserver o) { super.addListener(obj(c), o); }
    public void removeObserver(DataObject c, PropertyObserver o) { super.removeListener(obj(c), o); }
    /**
     * All four write paths (apply or assign, object or value) end in the same store call, so they
     * behave alike unless a subclass overrides one of them.
     */
    public void applyObject(CoreObject c, Object v) { store(obj(c), v); }
    public void applyValue(CoreObject c, ValueObject v) { store(obj(c), v); }
    public void assignObject(CoreObject c, Object v) { store(obj(c), v); }
    public void assignValue(CoreObject c, ValueObject v) { store(obj(c), v); }
    public Object evaluateDefault(SemanticContext c) { return getType(); }
    public Object getDataType() { return getType(); }
    public Object getDefaultValue() { return getType(); }
    public Object getDependencyDescriptor() { return getType(); }
    /**
     * The state, handle and reference getters return address(...) rather than load(...), so they
     * give what address yields and not the stored value.
     */
    public Object getDependencyState(ModelObject c) { return address(obj(c)); }
    public Object getDependencyType() { return getType(); }
    public Object getEditorState(ModelObject c) { return address(obj(c)); }
    public Object getFromClass() { return getOwner(); }
    public Object getHandle(CoreObject c) { return address(obj(c)); }
    public Object getOwnerType() { return getOwner(); }
    public Object getOwnerTypeReference() { return getType(); }
    public Object getPersistentState(ModelObject c) { return address(obj(c)); }
    public Object getPropertyInfo(CoreObject c) { return address(obj(c)); }
    public Object getPropertyReference(DataObject c) { return address(obj(c)); }
    /**
     * Without an owner, only the bare name is returned; with one, the names are joined by a dot,
     * e.g. owner "Track" and name "gain" give "Track.gain".
     */
    public String getQualifiedName() { return getOwner() == null ? getName() : getOwner().getName() + "." + getName(); }
    public Object getRawValue(DataObject c) { return load(obj(c)); }
    public Object getReference(CoreObject c) { return address(obj(c)); }
    public Object getReference(DataObject c) { return address(obj(c)); }
    public Object getState(ModelObject c) { return load(obj(c)); }
    public Object getToClass() { return getType(); }
    public Object getToClass(SemanticContext c) { return getType(); }
    public Object getValue(DataObject c) { return load(obj(c)); }
    public String getValueKey() { return getName(); }
    public Object getValueObject(ModelObject c) { return load(obj(c)); }
    public Object getValueReference(DataObject c) { return address(obj(c)); }
    public Object getValueType() { return getType(); }
    /**
     * These four capability flags are false for every definition that does not override them.
     */
    public boolean isAutomatable() { return false; }
    public boolean isDerived() { return false; }
    public boolean isDiscrete() { return false; }
    public boolean isRecordable() { return false; }
    public Object readRaw(CoreObject c) { return load(obj(c)); }
    public Object readValue(CoreObject c) { return load(obj(c)); }
    public void removeListener(CoreObject c, ChangeListener v) { super.removeListener(obj(c), v); }
    public void setState(ModelObject c, Value v) { store(obj(c), v); }
    public void setValue(DataObject c, Node v) { store(obj(c), v); }
    public void storeValue(CoreObject c, ValueObject v) { store(obj(c), v); }
}
