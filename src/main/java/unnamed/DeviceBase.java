/*
 * Splits an object type's definition into hooks that the registry's phases run. initialize calls
 * defineParentType, connect calls defineFields, and start calls completeDefinition before the base
 * start. Every way of making an instance, allocateInstance and newInstance alike, goes through
 * createInstance.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An object type defined in three steps, which the registry's start-up phases run: initialize
 * sets the parent type, connect defines the fields, start completes the definition. Instances
 * come from createInstance.
 */
public abstract class DeviceBase extends ObjectType {
    protected DeviceBase(String name, int id) {
        super(name, id);
    }

    @Override
    public void initialize() {
        defineParentType();
    }

    @Override
    public void connect() {
        defineFields();
    }

    @Override
    public void start() {
        completeDefinition();
        super.start();
    }

    public void defineParentType() {
    }

    public void defineFields() {
    }

    public void completeDefinition() {
    }

    protected void setParentType(ObjectType parent) {
        setParent(parent);
    }

    public boolean isExposed() {
        return true;
    }

    public String getCategory() {
        return "";
    }

    protected ChangeContext createInstance() {
        // Calls the base allocator directly rather than this class's allocateInstance, which would
        // call back here without end.
        return super.allocateInstance();
    }

    @Override
    protected ChangeContext allocateInstance() {
        return createInstance();
    }

    @Override
    public ChangeContext newInstance() {
        return createInstance();
    }
}
