/*
 * Activation dialog class in the core/activation namespace, with the standard dialog widget type
 * as its superclass. Each new-instance factory shown returns createActivationModel's result, so
 * dialog, popup, panel, scroll panel and model-object requests all get an ActivationModel.
 * initMembers adds the navigate-back action and declares it.
 */
package unnamed;

public class FloatActivationDialog extends UiDialogClass
{
    @Override
    public void initSuperclass()
    {
        setSuperclass(WidgetTypes.dialog());
    }

    @Override
    public void initMembers()
    {
        super.initMembers();
        // The action is added as a member and then declared, so its not_engine attribute is set
        // while members are being set up.
        addMember(action = createNavigateAction());
        action.declare();
    }

    @Override
    public void finishInit()
    {
        super.finishInit();
    }

    protected NavigateBackAction createNavigateAction()
    {
        return new NavigateBackAction();
    }

    @Override
    public String getNamespace()
    {
        return "core/activation";
    }

    @Override
    protected UiDialog newUiDialog()
    {
        return createActivationModel();
    }

    @Override
    protected UiPopup newUiPopup()
    {
        return createActivationModel();
    }

    @Override
    protected UiPanel newUiPanel()
    {
        return createActivationModel();
    }

    @Override
    protected UiScrollPanel newUiScrollPanel()
    {
        return createActivationModel();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject newModelObject()
    {
        return createActivationModel();
    }

    /**
     * Overriding this one method changes what each factory above builds.
     */
    protected ActivationModel createActivationModel()
    {
        return new ActivationModel();
    }

    public FloatActivationDialog()
    {
        super("float_activation_dialog", 0x00000000);
    }

    private NavigateBackAction action;
}
