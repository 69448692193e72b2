/*
 * Makes a node widget answer every class query in its type hierarchy with the one node widget
 * class from ServiceRegistry. Each copy method returns a copy made by that class's copyOf. The
 * class accessors all route through asBase and the copy methods all route through asNode, so
 * changing either of those two changes every level at once. A subclass must also be a NodeWidget,
 * because asNode casts this to that type.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractNodeBase extends EditorWidget implements NodeWidgetSpec {

    protected final void lockSelf() {
    }

    protected AbstractNodeBase() {
    }

    public NodeWidget asNode() {
        // Casts this to NodeWidget and then to CopyableObject so the registry class can copy it,
        // then casts the result back. A subclass that is not a NodeWidget fails here with
        // ClassCastException, and so do all the copy methods built on this one.
        return (NodeWidget) ServiceRegistry.nodeWidgetClass().copyOf((com.drarovan.ramona.core.CopyableObject) (NodeWidget) this);
    }

    public NodeWidgetClass asBase() {
        // Looks the class up in ServiceRegistry on each call instead of caching it.
        return ServiceRegistry.nodeWidgetClass();
    }

    @Override
    public void validate() throws InvariantFailedException {
        // Adds no checks of its own; only the superclass invariants are validated.
        super.validate();
    }

    @Override
    public EditorWidgetClass getEditorWidgetClass() {
        return asBase();
    }

    @Override
    public EditorWidget copyEditorWidget() {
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
    public CustomWidgetClass getCustomWidgetClass() {
        return asBase();
    }

    @Override
    public CustomWidget copyCustomWidget() {
        return asNode();
    }

    @Override
    public HolderWidgetClass getHolderWidgetClass() {
        return asBase();
    }

    @Override
    public HolderWidget copyHolderWidget() {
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
     * Does not call super.clone, so Cloneable is never checked. The copy comes from the registry
     * class, the same way as from the other copy methods.
     */
    @Override
    public Object clone() {
        return asNode();
    }
}
