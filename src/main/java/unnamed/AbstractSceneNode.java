/*
 * Makes a scene node answer each class query, including getBase, with the scene node class from
 * ServiceRegistry. Each copy method, including asScene and clone, returns a copy made by that
 * class's copyOf. The accessors go through asBase and the copies go through asNode, so those two
 * methods decide the behaviour of all the others. A subclass must also be a SceneNode, or every
 * copy method fails on the cast in asNode.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractSceneNode extends SceneObject implements SceneObjectSpec {

    protected final void lockSelf() {
    }

    protected AbstractSceneNode() {
    }

    public SceneNode asNode() {
        // The double cast only hands this to copyOf. The result is cast back to SceneNode, so
        // copyOf must return a SceneNode.
        return (SceneNode) ServiceRegistry.sceneNodeClass().copyOf((com.drarovan.ramona.core.CopyableObject) (SceneNode) this);
    }

    public SceneNodeClass asBase() {
        return ServiceRegistry.sceneNodeClass();
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public SceneObjectClass getBase() {
        // Returns the same registry class as every other class accessor in this file, typed as the
        // SceneObjectClass.
        return asBase();
    }

    @Override
    public SceneObject asScene() {
        return asNode();
    }

    @Override
    public CopyableClass getCopyableClass() {
        return asBase();
    }

    @Override
    public com.drarovan.ramona.core.CopyableObject copyObject() {
        return asNode();
    }

    @Override
    public ComponentHolderClass getComponentHolderClass() {
        return asBase();
    }

    @Override
    public ComponentHolder copyComponentHolder() {
        return asNode();
    }

    @Override
    public CompositeWidgetClass getCompositeWidgetClass() {
        return asBase();
    }

    @Override
    public CompositeWidget copyCompositeWidget() {
        return asNode();
    }

    @Override
    public WidgetClass getWidgetClass() {
        return asBase();
    }

    @Override
    public Widget copyWidget() {
        return asNode();
    }

    @Override
    public ViewObjectClass getViewObjectClass() {
        return asBase();
    }

    @Override
    public ViewObject copyViewObject() {
        return asNode();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        return asNode();
    }

    @Override
    public ModelClass getModelClass() {
        return asBase();
    }

    /**
     * Does not call super.clone, so no Cloneable check applies, and the result comes from copyOf
     * like the other copies.
     */
    @Override
    public Object clone() {
        return asNode();
    }
}
