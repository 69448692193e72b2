package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectInstance;

/**
 * A binding of one value: as a property of a binding target it holds the bound value of each
 * target; as a control binding it keeps a value in step with a model value.
 */
public class ValueBinding extends Property {

    public ValueBinding(String name, int id, boolean isAbstract) {
        super(name, id);
    }

    private static ChangeContext obj(Object object) {
        return (ChangeContext) object;
    }

    private void store(ChangeContext c, Object v) {
        super.setValue(c, v);
    }

    private Object load(ChangeContext c) {
        return super.getValue(c);
    }

    private BindingParameter address(ChangeContext c) {
        return new BindingParameter(c, this);
    }

    public void applyHandle(ObjectInstance c, ChangeHandler v) { store(obj(c), v); }
    public void applyValue(ObjectInstance c, Object v) { store(obj(c), v); }
    public Object getFromClass() { return getOwner(); }
    public Object getReadableReference(ObjectInstance c) { return address(obj(c)); }
    public Object getReference(ObjectInstance c) { return address(obj(c)); }
    public Object getValue(ObjectInstance c) { return load(obj(c)); }
    public Object getWritableReference(ObjectInstance c) { return address(obj(c)); }
    public void setHandle(ObjectInstance c, ChangeHandler v) { store(obj(c), v); }
    public void setValue(ObjectInstance c, Object v) { store(obj(c), v); }
    public void storeValue(ObjectInstance c, Object v) { store(obj(c), v); }
}
