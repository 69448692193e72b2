/*
 * Extends the slider into a number field that can be built free of any range or taken from a
 * number setting. When built from a setting, it adopts the setting's bounds and, for a double
 * value, binds to it both ways. Each value set is passed first to the commit listener and then to
 * the change listener.
 */
package unnamed;

import com.drarovan.ramona.core.DoublePropertyValue;

/** Edits a number, kept between a minimum and a maximum. */
public class NumberField extends Slider {
    private boolean dragEnabled = true, showButtons;
    private Object changeListener;
    private Object commitListener;

    public NumberField() {
        // The value property is marked as edited from the moment the field is built.
        valueProperty().setEdited(true);
    }

    /** A field of any number, with no range of its own. */
    public static NumberField create() {
        NumberField field = new NumberField();
        // Negative MAX_VALUE is used because Double.MIN_VALUE is the smallest positive double, not
        // the lowest value.
        field.setMinimum(-Double.MAX_VALUE);
        field.setMaximum(Double.MAX_VALUE);
        return field;
    }

    /** A field of the setting: it takes the setting's range, shows its value and sets it when edited. */
    public static NumberField create(Object setting) {
        NumberField field = new NumberField();
        field.setValueFormat(setting);
        // Settings of any other kind only supply the value format; the field then has no bounds
        // from them and no binding.
        if (setting instanceof com.drarovan.flt.prefs.NumberSetting) {
            com.drarovan.flt.prefs.NumberSetting number = (com.drarovan.flt.prefs.NumberSetting) setting;
            field.setMaximum(number.getMaximum());
            field.setMinimum(number.getMinimum());
            if (number.getValue() instanceof DoublePropertyValue) {
                DoublePropertyValue value = (DoublePropertyValue) number.getValue();
                // Binds both ways: the field shows the setting's value, and edits in the field are
                // written back through set.
                field.valueProperty().bindBoth(value, value::set);
            }
        }
        return field;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setShowButtons(boolean show) {
        showButtons = show;
    }

    public void setChangeListener(Object listener) {
        changeListener = listener;
    }

    /** Told of each value the user sets, before the change listener. */
    public void setCommitListener(Object listener) {
        commitListener = listener;
    }

    /** A value set in the field is committed, and then told to the change listener as an edit. */
    @Override
    @SuppressWarnings("unchecked")
    public void setValue(double v) {
        super.setValue(v);
        // Listeners are told in a fixed order, commit before change; a listener that is not a
        // ChangeListener, or is null, is skipped.
        for (Object listener : new Object[] {commitListener, changeListener}) {
            if (listener instanceof ChangeListener) {
                ((ChangeListener<Object>) listener).eventOccurred(getValue());
            }
        }
    }

    public void setAppearance(Object appearance) {
        setSliderStyle(appearance);
    }

    public void setFormat(Object format) {
        setValueFormat(format);
    }

    public void setMaxWidth(double width) {
        setPreferredWidth(width);
    }
}
