/*
 * Abstract browser-results view that sends every type query to getResultsWidget and every view
 * query (asViewWidget, asModelNode, asWidget, asModelObject, clone and the rest) to the abstract
 * getFileActions. A subclass has to supply getFileActions. The type side always goes through
 * getResultsWidget, so that method decides what all of the getters return.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class BrowserBaseWidget extends ViewWidget implements BrowserResultsView
{
    protected BrowserBaseWidget() {}

    public abstract BrowserFileActionsBase getFileActions();

    /**
     * All of the get...Type methods below return this method's result, and as written here it
     * throws IllegalStateException.
     */
    public BrowserResultsWidget getResultsWidget()
    {
        throw new IllegalStateException();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public ViewWidgetType getViewWidgetType() { return getResultsWidget(); }

    @Override
    public ViewWidget asViewWidget() { return getFileActions(); }

    @Override
    public ModelNodeType getModelNodeType() { return getResultsWidget(); }

    @Override
    public com.drarovan.ramona.core.ModelNode asModelNode() { return getFileActions(); }

    @Override
    public CompositeWidgetType getCompositeWidgetType() { return getResultsWidget(); }

    @Override
    public CompositeWidget asCompositeWidget() { return getFileActions(); }

    @Override
    public WidgetType getWidgetType() { return getResultsWidget(); }

    @Override
    public Widget asWidget() { return getFileActions(); }

    @Override
    public UiElementType getUiElementType() { return getResultsWidget(); }

    @Override
    public Widget asUiElement() { return getFileActions(); }

    @Override
    public com.drarovan.ramona.core.ModelObject asModelObject() { return getFileActions(); }

    @Override
    public ModelObjectType getModelObjectType() { return getResultsWidget(); }

    @Override
    public Object clone() { return getFileActions(); }

    /**
     * Empty and final here. It keeps no build state of its own, so calling it changes nothing in
     * this class.
     */
    protected final void markBuilt() {}

}
