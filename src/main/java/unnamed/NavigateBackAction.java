/*
 * Action with no arguments and no result that calls navigateBack on the ActivationModel it is
 * invoked on. Its owner class is the dialog class held by ServiceRegistry.
 */
package unnamed;

import java.util.List;

public class NavigateBackAction extends ActionDefinition
{
    @Override
    public PropertyDefault getOwnerClass()
    {
        return ServiceRegistry.getActivationDialogClass();
    }

    @Override
    public ResultType getResultType()
    {
        return ResultTypes.none();
    }

    protected void declare()
    {
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public Object invoke(final com.drarovan.ramona.core.ModelObject target, final List arguments)
    {
        assert target != null;
        // Any target that isn't an ActivationModel throws ClassCastException here.
        final ActivationModel bgactivationmodel = (ActivationModel)target;
        bgactivationmodel.navigateBack();
        return null;
    }

    public NavigateBackAction()
    {
        super("navigate_back", 0x00000000);
    }
}
