/*
 * Makes a schema type concrete, listed and selectable, with its instances built by the subclass's
 * createTarget. allocateInstance casts the result to ChangeContext and stamps this type on it. A
 * createTarget that returns another kind of object fails at that cast, and one that is not
 * overridden throws UnsupportedOperationException naming the type.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An object type of the document schema that its subclass defines through the definition hooks
 * of ContextHolder. Instances come from createInstance (or createTarget).
 */
public abstract class BaseDocumentNode extends ClipContext {

    protected BaseDocumentNode(String name, int classId) {
        super(name, classId);
    }

    /** A document type makes instances, unlike the abstract root context it builds on. */
    @Override
    public boolean isAbstract() {
        return false;
    }

    public boolean isPublicType() {
        return true;
    }

    public boolean isVisibleInList() {
        // This follows isPublicType, so a subclass that hides its type also keeps it out of lists
        // unless it overrides this method too.
        return isPublicType();
    }

    public boolean isSelectable() {
        return true;
    }

    public String getPath() {
        return getSimpleName();
    }

    protected Object createInstance() {
        return createTarget();
    }

    protected Object createTarget() {
        throw new UnsupportedOperationException(getSimpleName() + " creates no instances");
    }

    public Object getDefaultTarget() {
        return createTarget();
    }

    @Override
    protected ChangeContext allocateInstance() {
        ChangeContext instance = (ChangeContext) createInstance();
        instance.setObjectType(this);
        return instance;
    }

    @Override
    public ChangeContext newInstance() {
        return allocateInstance();
    }
}
