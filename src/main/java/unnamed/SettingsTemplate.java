package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectReference;
import com.drarovan.ramona.core.ScopeValue;
import com.drarovan.ramona.core.TemplateInstance;
import com.drarovan.ramona.core.ValueProvider;

/**
 * A template of a widget type: the object that each instance made from the type (a panel) holds
 * under the template's name, read and written through the instance.
 */
public abstract class SettingsTemplate extends Relationship implements BaseTemplate {
    protected SettingsTemplate(String name, int id, ReferenceStrength strength, String key, boolean isAbstract,
            boolean optional) {
        super(name, id, strength, key, isAbstract, optional);
    }

    public boolean isUndoable() {
        return true;
    }

    public boolean isSerialized() {
        return isPersistent();
    }

    public PropertyDefault getOwnerType() {
        return getOwner();
    }

    public PropertyDefault getParentType() {
        return getOwnerType();
    }

    public PropertyDefaults getParentDefaults() {
        return getParentType();
    }

    public abstract void setValue(TemplateInstance instance, ModelObject value);

    public abstract ModelObject getValue(TemplateInstance instance);

    /** An instance's value is read through the template, as a handle on the instance reads it. */
    @Override
    public Object read(com.drarovan.ramona.core.ChangeContext object) {
        return object instanceof TemplateInstance ? getValue((TemplateInstance) object) : super.read(object);
    }

    public abstract ValueProvider getValueProvider(TemplateInstance instance);

    public abstract ScopeValue getScopeValue(TemplateInstance instance);

    public abstract Object getObject(TemplateInstance instance);

    public abstract ObjectReference getReference(TemplateInstance instance);
}
