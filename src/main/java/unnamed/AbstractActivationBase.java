/*
 * Base for the activation dialog model. Each of the shown class queries returns the single dialog
 * class held by ServiceRegistry, through getManager. Each of the shown view conversions returns
 * this object cast to ActivationModel, through getActivation. The object therefore has one
 * identity as dialog, popup, panel, scroll panel, box, component, container, node and model
 * object. A subclass must also be an ActivationModel, or the cast in getActivation throws
 * ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractActivationBase extends UiDialog
    implements ActivationView
{
    protected AbstractActivationBase() {}

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        // No checks of its own are added, so only the inherited invariants apply.
        super.checkInvariants();
    }

    public ActivationModel getActivation()
    {
        // Casts this to ActivationModel and Node, then passes it to the registered dialog class's
        // castObject, so the result comes back through that class's own cast and not only a Java
        // cast.
        return (ActivationModel)ServiceRegistry.getActivationDialogClass().castObject((com.drarovan.ramona.core.Node)(ActivationModel)this);
    }

    public FloatActivationDialog getManager()
    {
        return ServiceRegistry.getActivationDialogClass();
    }

    @Override
    public UiDialogClass getUiDialogClass()
    {
        return getManager();
    }

    @Override
    public UiDialog asUiDialog()
    {
        return getActivation();
    }

    @Override
    public NodeClass getNodeClass()
    {
        return getManager();
    }

    @Override
    public com.drarovan.ramona.core.Node asNode()
    {
        return getActivation();
    }

    @Override
    public UiPopupClass getUiPopupClass()
    {
        return getManager();
    }

    @Override
    public UiPopup asUiPopup()
    {
        return getActivation();
    }

    @Override
    public UiPanelClass getUiPanelClass()
    {
        return getManager();
    }

    @Override
    public UiPanel asUiPanel()
    {
        return getActivation();
    }

    @Override
    public UiScrollPanelClass getUiScrollPanelClass()
    {
        return getManager();
    }

    @Override
    public UiScrollPanel asUiScrollPanel()
    {
        return getActivation();
    }

    @Override
    public UiBoxClass getUiBoxClass()
    {
        return getManager();
    }

    @Override
    public UiBox asUiBox()
    {
        return getActivation();
    }

    @Override
    public UiComponentClass getUiComponentClass()
    {
        return getManager();
    }

    @Override
    public UiComponent asUiComponent()
    {
        return getActivation();
    }

    @Override
    public UiContainerClass getUiContainerClass()
    {
        return getManager();
    }

    @Override
    public UiContainer asUiContainer()
    {
        return getActivation();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject asModelObject()
    {
        return getActivation();
    }

    @Override
    public ModelClass getModelClass()
    {
        return getManager();
    }

    @Override
    public Object clone()
    {
        return getActivation();
    }

    /**
     * It is empty and final, so subclasses can't put setup here.
     */
    protected final void initialize() {}
}
