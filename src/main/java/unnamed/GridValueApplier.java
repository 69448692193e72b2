/*
 * Turns a GridValue choice into a pair of integers written through the GridWriter for the given
 * node. Across the eight values, in order from HALFS, the first number alternates 0 and 1 and the
 * second rises by one every two values.
 */
package unnamed;

class GridValueApplier
	implements ValueApplier
{
	final EventLengthDialog owner;

	GridValueApplier(EventLengthDialog eventLengthDialog)
	{
		owner = eventLengthDialog;
	}

	@Override
	public void apply(GridWriter gridWriter, LaneNode popupMenu, Object gridValueObject)
	{
		// Example: SIXTEENTH writes (1, 1) and THIRTY_SECONDS writes (0, 2). A value matching none
		// of the branches writes nothing, and a null value throws NullPointerException here.
		if (gridValueObject.equals(GridValue.HALFS))
		{
			gridWriter.write(popupMenu, 0, 0);
		} else
		if (gridValueObject.equals(GridValue.QUARTERS))
		{
			gridWriter.write(popupMenu, 1, 0);
		} else
		if (gridValueObject.equals(GridValue.EIGHTH))
		{
			gridWriter.write(popupMenu, 0, 1);
		} else
		if (gridValueObject.equals(GridValue.SIXTEENTH))
		{
			gridWriter.write(popupMenu, 1, 1);
		} else
		if (gridValueObject.equals(GridValue.THIRTY_SECONDS))
		{
			gridWriter.write(popupMenu, 0, 2);
		} else
		if (gridValueObject.equals(GridValue.SIXTY_FOURTH))
		{
			gridWriter.write(popupMenu, 1, 2);
		} else
		if (gridValueObject.equals(GridValue.HUNDRED_TWENTY_EIGHTH))
		{
			gridWriter.write(popupMenu, 0, 3);
		} else
		if (gridValueObject.equals(GridValue.TWO_HUNDRED_FIFTY_SIXTH))
		{
			gridWriter.write(popupMenu, 1, 3);
		} 
	}

}
