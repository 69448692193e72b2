/*
 * Describes one sequence member of a model type by a name, id and optional flag fixed at
 * construction. Subclasses supply the owning type and how a given instance's value, view, source
 * and handle are reached. Each of these takes the instance as an argument, so the descriptor
 * itself holds no per-instance state.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.SequenceHandle;
import com.drarovan.ramona.core.SequenceSource;
import com.drarovan.ramona.core.SequenceView;

/**
 * A sequence member of a type: the value an instance holds under its name, and the view, source
 * and handle through which the sequence is reached.
 */
public abstract class SequenceDescriptor {
    private final String name;
    private final int id;
    private final boolean optional;

    protected SequenceDescriptor(String name, int id, boolean optional) {
        this.name = name;
        this.id = id;
        this.optional = optional;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isOptional() {
        return optional;
    }

    public abstract ModelType getOwnerType();

    public abstract void setValue(ModelObject instance, Object value);

    public abstract Object getValue(ModelObject instance);

    /**
     * This and isObservable return true unless a subclass overrides them.
     */
    public boolean isSerialized() {
        return true;
    }

    public boolean isObservable() {
        return true;
    }

    public abstract SequenceView getSequenceView(ModelObject instance);

    public abstract SequenceSource getSequenceSource(ModelObject instance);

    public abstract SequenceHandle getSequenceHandle(ModelObject instance);
}
