/*
 * Supplies the value-style accessors of a described property on top of Relationship. Reads call
 * load or address on the object that obj returns, and every setter, the typed ones included, calls
 * store. The type getters return getType.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueSource;

/**
 * A property described by name: the descriptors of plain values and of shared references. The
 * generated descriptors override the accessors they use with the object's own fields; the others
 * keep the value in this property.
 */
public abstract class PropertyDescriptor extends Relationship {

    /**
     * Makes an unnamed, non-abstract descriptor: its name and key are both null and its id is 0.
     */
    protected PropertyDescriptor() {
        this(null, 0, false);
    }

    /**
     * The key is the name itself, and the reference is STRONG and optional.
     */
    protected PropertyDescriptor(String name, int id, boolean isAbstract) {
        super(name, id, ReferenceStrength.STRONG, name, isAbstract, true);
    }

    protected PropertyDescriptor(String name, int id, Sharing sharing, String key, boolean isAbstract,
            boolean optional) {
        super(name, id, ReferenceStrength.SHARED, key, isAbstract, optional);
    }

    public ObjectType createType() { return getType(); }
    public Object getCategory() { return getType(); }
    public Object getCategoryType() { return getType(); }
    public Object getCurrentState(ModelObject c) { return address(obj(c)); }
    public Object getMetadata(ModelObject c) { return address(obj(c)); }
    public Object getRange(ModelObject c) { return address(obj(c)); }
    public Object getValue(ModelObject c) { return load(obj(c)); }
    public Object getValueType() { return getType(); }
    /**
     * A descriptor is selectable by default, unlike the false flags of the definitions.
     */
    public boolean isSelectable() { return true; }
    public void setDisplayValue(ModelObject c, Object v) { store(obj(c), v); }
    public void setStoredValue(ModelObject c, Object v) { store(obj(c), v); }
    public void setTypedDefault(ModelObject c, ChangeListener v) { store(obj(c), v); }
    public void setTypedValue(ModelObject c, ChangeListener v) { store(obj(c), v); }
    public void setValue(ModelObject c, Object v) { store(obj(c), v); }
}
