package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A binding between a source and a target; as a model object it is owned by the object and
 * feature it is held under.
 */
public class Binding extends ChangeContext {

    private final Object source;
    private final Object target;

    public Binding() {
        this(null, null);
    }

    public Binding(Object source, Object target) {
        this.source = source;
        this.target = target;
    }

    public Object getSource() {
        return source;
    }

    public Object getTarget() {
        return target;
    }

    /**
     * Owns the binding by the object under a feature of any of the kinds the callers name.
     */
    public void setParent(Object feature, ChangeContext owner) {
        setParent(feature instanceof ParentRef ? (ParentRef) feature : null, owner);
        if (owner != null) {
            owner.adoptChild(this);
        }
    }

    public void bind(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    public void attach(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }
}
