/*
 * Enum property descriptor named label_type whose allowed values are the seven LabelType constants
 * added in the constructor; getInstance returns the shared instance held by CoreTypes.
 */
package unnamed;

public class LabelTypeParameter extends EnumProperty {

	public static LabelTypeParameter getInstance() {
		LabelTypeParameter value = CoreTypes.get()
				.labelTypeParameter();
		assert value != null;
		return value;
	}

	public LabelTypeParameter() {
		super("label_type", 968);
		addValue(LabelType.LINE);
		addValue(LabelType.BOXY);
		addValue(LabelType.ROUNDED);
		addValue(LabelType.ROUNDED_FILL_DARK);
		addValue(LabelType.ROUNDED_FILL_LIGHT);
		addValue(LabelType.DISPLAY);
		addValue(LabelType.LABEL_ONLY);
    
    
    }
}
