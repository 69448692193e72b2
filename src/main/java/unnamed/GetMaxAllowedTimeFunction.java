/*
 * Defines the expression function get_max_allowed_time, which returns the max allowed time of the
 * edit context it is evaluated in, typed as a number.
 */
package unnamed;

import java.util.List;

public class GetMaxAllowedTimeFunction extends InsertAction
{
	public GetMaxAllowedTimeFunction()
	{
		super("get_max_allowed_time", 1059);
	}

	@Override
	public ObjectType getSignature()
	{
		return FloatCore.getNumberType();
	}

	@Override
	public Icon getCategory()
	{
		return FunctionIcons.getIcon();
	}

	protected void init()
	{
		this.setAttribute("not_engine", Boolean.TRUE);
	}

	public Double evaluateNumber(final com.drarovan.ramona.core.ChangeContext changeContext, final List elements)
	{
		assert changeContext != null;
		// The context must be an EventEditContext; any other context throws ClassCastException.
		return ((EventEditContext) changeContext).getMaxAllowedTime();
	}

	@Override
	public Object evaluate(final com.drarovan.ramona.core.ChangeContext changeContext, final List list)
	{
		return this.evaluateNumber(changeContext, list);
	}
}
