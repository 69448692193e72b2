/*
 * Maps each of the eight GridValue choices to a fixed, unlocalized fraction label from 1/2 to
 * 1/256. Any other value throws AssertionError when assertions are enabled for EventLengthDialog,
 * and otherwise falls back to the value's toString.
 */
package unnamed;

class GridValueLabeler implements Labeler
{
	/**
	 * Captured once at class load from EventLengthDialog's assertion status, not from this
	 * class's.
	 */
	private static final boolean assertionsDisabled = !EventLengthDialog.class.desiredAssertionStatus();

	final EventLengthDialog owner;

	GridValueLabeler(EventLengthDialog eventLengthDialog)
	{
		owner = eventLengthDialog;
	}

	@Override
	public Label toLabel(Object value)
	{
		// Each branch returns, so the checks act as an else-if chain; a null value throws
		// NullPointerException at this first equals call.
		if (value.equals(GridValue.HALFS))
		{
			return new TextLabel("1/2");
		} 
		if (value.equals(GridValue.QUARTERS))
		{
			return new TextLabel("1/4");
		} 
		if (value.equals(GridValue.EIGHTH))
		{
			return new TextLabel("1/8");
		} 
		if (value.equals(GridValue.SIXTEENTH))
		{
			return new TextLabel("1/16");
		}
		if (value.equals(GridValue.THIRTY_SECONDS))
		{
			return new TextLabel("1/32");
		}
		if (value.equals(GridValue.SIXTY_FOURTH))
		{
			return new TextLabel("1/64");
		}
		if (value.equals(GridValue.HUNDRED_TWENTY_EIGHTH))
		{
			return new TextLabel("1/128");
		}
		if (value.equals(GridValue.TWO_HUNDRED_FIFTY_SIXTH))
		{
			return new TextLabel("1/256");
		} 
		else
		{
			if (!assertionsDisabled)
				throw new AssertionError("Unknown grid value.");
			
			return new TextLabel(value.toString());
		} 
	}

}
