package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An object type of the document schema that its subclass defines through hooks: the supertype
 * first, then the fields, then the finishing step. Each hook stands under the names the versions
 * of the subclasses give it. Instances come from createInstance (or createTarget).
 */
public abstract class BaseDocumentNode extends ObjectType {

    private boolean defined;

    protected BaseDocumentNode(String name, int classId) {
        super(name, classId);
    }

    /**
     * Runs the definition hooks once.
     */
    public void define() {
        if (defined) {
            return;
        }
        defined = true;
        initSuperType();
        setupDefaults();
        initFields();
        onPrepare();
        initMethods();
    }

    public boolean isDefined() {
        return defined;
    }

    public void initSuperType() {
    }

    public void setupDefaults() {
    }

    public void initFields() {
    }

    public void onPrepare() {
    }

    public void initMethods() {
    }

    /**
     * Undoes the definition's registrations when the type is dropped.
     */
    public void onRelease() {
        defined = false;
    }

    protected void setSuperType(ObjectType type) {
        setParent(type);
    }

    protected void setSuperClass(ObjectType type) {
        setSuperType(type);
    }

    public boolean isPublicType() {
        return true;
    }

    public boolean isVisibleInList() {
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
