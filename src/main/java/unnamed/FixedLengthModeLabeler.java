/*
 * Labels the two length-mode choices: TRUE gets the localized adaptive label and FALSE the
 * localized custom label.
 */
package unnamed;

class FixedLengthModeLabeler implements Labeler
{
	final EventLengthDialog owner;

	FixedLengthModeLabeler(EventLengthDialog eventLengthDialog)
	{
		owner = eventLengthDialog;
	}

	public Label toLabel(Boolean choice)
	{
		if (choice.booleanValue())
		{
			return new TextLabel(Localizer.getString("inspector.actions.fixed_length.mode.adaptive.label"));
		} else
		{
			return new TextLabel(Localizer.getString("inspector.actions.fixed_length.mode.custom.label"));
		}
	}

	/**
	 * Casts to Boolean, so a non-Boolean choice throws ClassCastException, and null throws
	 * NullPointerException when unboxed.
	 */
	@Override
	public Label toLabel(Object obj)
	{
		return toLabel((Boolean)obj);
	}

}
