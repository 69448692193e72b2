package unnamed;

/**
 * Style that lists the button styles used to edit boolean values.
 */
public class BooleanValueEditStyle extends EnumTypeDescriptor
{

	/** Returns the global instance of this class. */
	public static BooleanValueEditStyle getInstance()
	{
		// The assert catches a missing instance only when assertions are enabled. Otherwise null
		// is returned to the caller.
		BooleanValueEditStyle style = FloatCore.getInstance().getBooleanValueEditStyle();
		assert style != null;
		return style;
	}	

	
	/**
	 * Constructs a new style. 
	 */
	public BooleanValueEditStyle()
	{
        super("boolean_value_edit_style", 1176);
		
		// Editing of boolean values is presented by buttons only.
		addValue(ButtonStyle.BUTTON);
		addValue(ButtonStyle.DISPLAY_BUTTON);
		addValue(ButtonStyle.BORDERLESS_BUTTON);
 	}


}
