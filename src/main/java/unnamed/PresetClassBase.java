/*
 * Sets up a preset class by connecting the framework's definition steps to hooks that subclasses
 * fill in: initSuperType calls initClass, initFields calls defineMembers, and completeDefinition
 * calls finishDefinition. Instances come from createInstance, which subclasses must supply, and
 * allocateInstance stamps each one with this class as its type. The class also records a
 * PropertyDefault for the class of the object the preset keeps, and stores flags as attributes.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;

/** The class of a preset: the class of the object it keeps, its members, and the presets it makes. */
public abstract class PresetClassBase extends ObjectClass {
    /**
     * Stays null until a subclass calls setObjectClass, usually from one of its hooks.
     */
    private PropertyDefault objectClass;

    protected PresetClassBase(String name, int id) {
        super(name, id);
    }

    public void initClass() {
    }

    @Override
    protected void initSuperType() {
        initClass();
    }

    public void defineMembers() {
    }

    @Override
    public void initFields() {
        defineMembers();
    }

    public void finishDefinition() {
    }

    @Override
    public void completeDefinition() {
        finishDefinition();
    }

    protected void setObjectClass(PropertyDefault objectClass) {
        this.objectClass = objectClass;
    }

    public PropertyDefault getObjectClass() {
        return objectClass;
    }

    protected void setFlag(String flag, Boolean value) {
        // Flags are stored as ordinary attributes under their name.
        setAttribute(flag, value);
    }

    public boolean isMandatory() {
        return true;
    }

    public String getElementName() {
        return getName();
    }

    @Override
    protected abstract CoreObject createInstance();

    @Override
    protected ChangeContext allocateInstance() {
        ChangeContext instance = createInstance();
        // Stamping the type here means no subclass's createInstance has to do it itself.
        instance.setObjectType(this);
        return instance;
    }
}
