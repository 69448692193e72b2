/*
 * Maps each of the four GridSubdivision values to a localized label whose key is a shared prefix
 * plus a suffix. Unknown values throw AssertionError when assertions are enabled for
 * EventLengthDialog, and otherwise fall back to toString.
 */
package unnamed;

class SubdivisionLabeler implements Labeler
{
	private static final boolean assertionsDisabled = !EventLengthDialog.class.desiredAssertionStatus();

	final EventLengthDialog owner;

	SubdivisionLabeler(EventLengthDialog eventLengthDialog)
	{
		owner = eventLengthDialog;
	}

	@Override
	public Label toLabel(Object value)
	{

		final String actionBase = "inspector.actions.quantize.subdivision";
		// Every branch returns, so these separate ifs act as an else-if chain. For example,
		// TRIPLET looks up the prefix followed by .triplet.
		if (value.equals(GridSubdivision.STRAIGHT))
		{
			return new TextLabel(Localizer.getString(actionBase + ".straight"));
		} if (value.equals(GridSubdivision.TRIPLET))
		{
			return new TextLabel(Localizer.getString(actionBase + ".triplet"));
		} if (value.equals(GridSubdivision.QUINTOLE))
		{
			return new TextLabel(Localizer.getString(actionBase + ".quintole"));
		} if (value.equals(GridSubdivision.SEPTOLE))
		{
			return new TextLabel(Localizer.getString(actionBase + ".septole"));
		} else
		{
			if (!assertionsDisabled)
				throw new AssertionError("Unknown grid subdivision value.");
			else
				return new TextLabel(value.toString());
		} 
	}

}
