/*
 * Abstract tree-node view that holds a label and a listener list created on first use. setLabel
 * stores a label that differs from the current one, calls the onLabelChanged hook, and then
 * notifies listeners with a property handle built from the tree's tree model. Type getters go to
 * getTree, and view casts go to the abstract getTreeNode. Most methods assert that the node is
 * initialized, so they are meant to be called only after initialization.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class BrowserTreeNodeBase extends ViewWidget implements BrowserTreeView
{
    protected BrowserTreeNodeBase() {}

    public abstract BrowserTreeNode getTreeNode();

    /**
     * Throws here. createHandle and every get...Type method below go through it.
     */
    public BrowserTreeWidget getTree()
    {
        throw new IllegalStateException();
    }

    public String getLabel()
	{
		assert isInitialized();
		return label;
	}

	protected void setLabel(final String newLabel)
	{
		assert isInitialized();
		assert newLabel != null;
		// A label equal to the current one is ignored: no hook call and no event. Setting "Drums"
		// twice notifies only on the first call.
		if (!newLabel.equals(label))
		{
			// The field is updated before the hook runs, so onLabelChanged sees the new label in
			// the field and the previous one as its argument.
			final String oldLabel = label;
			label = newLabel;
			onLabelChanged(oldLabel);
			// When no listener was ever added there is no list, so no handle is created and
			// nothing is fired.
			if (listeners != null)
			{
				final com.drarovan.ramona.core.PropertyReference handle = createHandle();
				listeners.fireValueChanged(handle,
						newLabel, oldLabel);
			}
		}
	}

	protected void onLabelChanged(final String oldLabel)
	{
		assert isInitialized();
	}

	public void addListener(PropertyListener listener)
	{
		assert listener != null;
		assert isInitialized();
		// The list is created on the first add only.
		if (listeners == null)
			listeners = new ListenerList();
		listeners.addListener(listener);
	}

	public void removeListener(PropertyListener listener)
	{
		assert isInitialized();
		assert listeners != null;
		// With assertions disabled, removing a listener before any was added does nothing instead
		// of dereferencing null.
		if (listeners != null)
			listeners.removeListener(listener);
	}

	protected ListenerList listeners;
	protected String label = "";

	public com.drarovan.ramona.core.PropertyReference createHandle()
    {
        assert isInitialized();
        return new com.drarovan.ramona.core.PropertyReference(this, getTree().getTreeModel());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public ViewWidgetType getViewWidgetType() { return getTree(); }

    @Override
    public ViewWidget asViewWidget() { return getTreeNode(); }

    @Override
    public ModelNodeType getModelNodeType() { return getTree(); }

    @Override
    public com.drarovan.ramona.core.ModelNode asModelNode() { return getTreeNode(); }

    @Override
    public CompositeWidgetType getCompositeWidgetType() { return getTree(); }

    @Override
    public CompositeWidget asCompositeWidget() { return getTreeNode(); }

    @Override
    public WidgetType getWidgetType() { return getTree(); }

    @Override
    public Widget asWidget() { return getTreeNode(); }

    @Override
    public UiElementType getUiElementType() { return getTree(); }

    @Override
    public Widget asUiElement() { return getTreeNode(); }

    @Override
    public com.drarovan.ramona.core.ModelObject asModelObject() { return getTreeNode(); }

    @Override
    public ModelObjectType getModelObjectType() { return getTree(); }

    @Override
    public Object clone() { return getTreeNode(); }

}
