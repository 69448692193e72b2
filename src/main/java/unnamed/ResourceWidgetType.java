/*
 * An abstract widget type that keeps a fixed id and a superclass, which stays null until
 * setSuperClass is called. Subclasses supply the resource path, the view, the descriptor and
 * instance allocation.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** The type of a widget that shows a resource, found under its resource path. */
public abstract class ResourceWidgetType extends ContextHolder {
    private final int id;
    private ObjectType superClass;

    protected ResourceWidgetType(String name, int id) {
        super(name);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    protected void setSuperClass(ObjectType type) {
        superClass = type;
    }

    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean isAbstract() {
        return true;
    }

    public abstract String getResourcePath();

    protected abstract ResourceView getResourceView();

    protected abstract Clips createWidgetDescriptor();

    protected abstract ModelObject allocateInstance();
}
