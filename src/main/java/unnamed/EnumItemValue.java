/*
 * Wraps one owner's current option and tells listeners when set changes it. The code is worked out
 * on each call by walking the provider's options.
 */
package unnamed;

import com.drarovan.ramona.core.EnumItem;
import com.drarovan.ramona.core.EnumValue;

/**
 * The observable value of an enum property on one owner: the option it holds, with its place in
 * the provider's list as its code. Listeners are told of each change.
 */
public class EnumItemValue extends ListenedAttribute<EnumItem> implements EnumValue {
    private final EnumProvider provider;
    private EnumItem value;

    public EnumItemValue(EnumProvider provider, EnumItem value) {
        this.provider = provider;
        this.value = value;
    }

    @Override
    public EnumItem get() {
        return value;
    }

    public void set(EnumItem value) {
        // Options are compared by identity: setting the same object fires nothing, while an equal
        // but distinct object counts as a change.
        if (this.value != value) {
            EnumItem old = this.value;
            this.value = value;
            listeners.fireValueChanged(this, value, old);
        }
    }

    @Override
    public int getCode() {
        // Walks the options until the provider returns null, calling getOption twice per index.
        // Example: with options A, B and C and B held, index 0 gives A, index 1 matches and 1 is
        // returned. A held null, or an option not in the list, gives -1.
        for (int i = 0; provider.getOption(i) != null; i++) {
            if (provider.getOption(i) == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getLabel() {
        // A null option gives the text "null".
        return String.valueOf(value);
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public String getEditStyle() {
        return "float_core.enum_value_edit_style";
    }
}
