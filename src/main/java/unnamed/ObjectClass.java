/*
 * Builds an object type in three passes its owner runs in order. initialize runs initFields and
 * then defineChildren. connect runs registerType and then completeDefinition. start runs
 * finishInit, then attach, then the type's own start. Each step is an empty hook for subclasses.
 * Instances come from createInstance, which calls the type's base allocation; allocateInstance and
 * newInstance route back through instantiate to createInstance, so overriding createInstance
 * changes every path.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;

/**
 * An object type defined by its fields and children. Its owner runs the passes: initialize
 * defines the fields and children, connect registers the type and completes the definition,
 * start finishes it and attaches it. Instances come from createInstance.
 */
public abstract class ObjectClass extends ObjectType implements ElementType {

    protected ObjectClass(String name, int id) {
        super(name, id);
    }

    @Override
    protected void initialize() {
        initFields();
        defineChildren();
    }

    @Override
    public void connect() {
        registerType();
        completeDefinition();
    }

    @Override
    public void start() {
        finishInit();
        attach();
        super.start();
    }

    public void initFields() {
    }

    public void defineChildren() {
    }

    public void registerType() {
    }

    public void completeDefinition() {
    }

    public void finishInit() {
    }

    public void attach() {
    }

    public void addChild(Object child) {
        // A child is stored as a field of the type.
        addField(child);
    }

    public boolean isShared() {
        return false;
    }

    public boolean isValueType() {
        return false;
    }

    public String getCategory() {
        return "";
    }

    public String getPath() {
        return getName();
    }

    protected DataObject createInstance() {
        // Calls the base allocation explicitly, which is what keeps allocateInstance's route back
        // here from looping.
        return super.allocateInstance();
    }

    protected DataObject instantiate() {
        return createInstance();
    }

    public DataObject getPrototype() {
        // A new instance is built on each call; no prototype is kept.
        return instantiate();
    }

    @Override
    protected ChangeContext allocateInstance() {
        // The instance must also be a ChangeContext, or this cast fails.
        return (ChangeContext) instantiate();
    }

    @Override
    public ChangeContext newInstance() {
        return allocateInstance();
    }
}
