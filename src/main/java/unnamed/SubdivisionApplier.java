/*
 * Writes an integer pair through the GridWriter for each of the four GridSubdivision choices,
 * following the same pattern as GridValueApplier.
 */
package unnamed;

class SubdivisionApplier
	implements ValueApplier
{
	final EventLengthDialog owner;

	SubdivisionApplier(EventLengthDialog eventLengthDialog)
	{
		owner = eventLengthDialog;
	}

	@Override
	public void apply(GridWriter gridWriter, LaneNode popupMenu, Object subdivisionObject)
	{
		// Example: QUINTOLE writes (0, 1). A value matching none of the branches writes nothing.
		if (subdivisionObject.equals(GridSubdivision.STRAIGHT))
		{
			gridWriter.write(popupMenu, 0, 0);
		} else
		if (subdivisionObject.equals(GridSubdivision.TRIPLET))
		{
			gridWriter.write(popupMenu, 1, 0);
		} else
		if (subdivisionObject.equals(GridSubdivision.QUINTOLE))
		{
			gridWriter.write(popupMenu, 0, 1);
		} else
		if (subdivisionObject.equals(GridSubdivision.SEPTOLE))
		{
			gridWriter.write(popupMenu, 1, 1);
		} 
	}

}
