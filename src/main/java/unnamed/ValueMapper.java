/*
 * Saves each layout item's position, size and partner position before a transform and puts them
 * back on restore. Layout solving is delegated to LayoutSolver together with the nudge flag.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Records item values and restores them afterwards. */
public class ValueMapper extends ItemTransform
{

	public ValueMapper(LayoutPanel panel, Collection e,
		boolean nudge, double pickUpThreshold)	{
		super(panel, e, pickUpThreshold);
		this.enabled = nudge;
		int size = e.size();
		valueMap = new HashMap(size);
		secondMap = new HashMap(size);
		thirdMap = new HashMap(size);
	}

	
	private final boolean enabled;
	private Map valueMap;
	private Map secondMap;
	private Map thirdMap;
	

	@Override
	protected void applyLayout()
	{
		LayoutSolver.solve(getPanel(), getItems(), getThreshold(), enabled, this);
	}


	@Override
	protected void recordValues(LayoutItem e)
	{
		super.recordValues(e);
		valueMap.put(e, e.getPosition());
		secondMap.put(e, e.getSize());
		// All three maps are keyed by the item, so an item that was never recorded makes restore
		// and getValue fail when unboxing null.
		thirdMap.put(e, e.getPartner().getPosition());
	}


	@Override
	protected void restoreValues(LayoutItem e)
	{
		super.restoreValues(e);
		// Position is restored first, then the stored state, then the partner's position, and size
		// last.
		e.moveTo(((Double)valueMap.get(e)).doubleValue(), enabled, null, 0);
		e.applyState(getStoredState(e));
		e.getPartner().setPosition(((Double)thirdMap.get(e)).doubleValue());
		e.setSize(((Double)secondMap.get(e)).doubleValue());
	}

	
	public double getValue(LayoutItem e)
	{
		return ((Double)valueMap.get(e)).doubleValue();
	}

	
}
