/*
 * Lists four button styles, each pairing an integer code with a label that the constructor asserts
 * is non-null and non-empty; every constant reports the same flags value and edit style key.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public enum ButtonStyle implements EnumValue, StyleRef, StyleKey {

    BUTTON(0, "button"),
    DISPLAY_BUTTON(1, "display_button"),
    BORDERLESS_BUTTON(2, "borderless_button"),
    /**
     * The label of ALTERNATE is alternate_button, not its constant name in lower case.
     */
    ALTERNATE(3, "alternate_button");

    private final int code;
    private final String label;


    /** The style of an ordinary button. */
    public static ButtonStyle standard() {
        return BUTTON;
    }

    ButtonStyle(int code, String label) {
        assert label != null;
        assert !label.isEmpty();
        this.code = code;
        this.label = label;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getFlags() {
        return 1176;
    }

    @Override
    public String getEditStyle() {
        return "float_core.boolean_value_edit_style";
    }
}
