/*
 * Action definition that deletes one automation lane. It declares one parameter argument and
 * returns no result. When invoked, it casts the target to AutomationLaneOwner and the first
 * argument to AutomatableParameter, then calls deleteAutomationLane.
 */
package unnamed;

import java.util.List;

public class DeleteAutomationLaneAction extends ActionDefinition
{
    @Override
    public PropertyDefault getOwnerClass()
    {
        return FloatCore.automationLaneOwnerClass();
    }

    @Override
    public ResultType getResultType()
    {
        return ResultTypes.none();
    }

    protected void declare()
    {
        addArgument(new ArgumentSpec("parameter", FloatCore.automatableParameterClass().asArgumentType()));
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public Object invoke(final com.drarovan.ramona.core.ModelObject target, final List arguments)
    {
        assert target != null;
        final AutomationLaneOwner bgtrk = (AutomationLaneOwner)target;
        // Index 0 is the only argument declared in declare. Anything that isn't an
        // AutomatableParameter throws ClassCastException.
        final AutomatableParameter parameter = (AutomatableParameter)arguments.get(0);
        bgtrk.deleteAutomationLane(parameter);
        return null;
    }

    public DeleteAutomationLaneAction()
    {
        super("delete_automation_lane", 0x00000e99);
    }
}
