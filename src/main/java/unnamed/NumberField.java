package unnamed;

/** Edits a number, kept between a minimum and a maximum. */
public class NumberField extends Slider {
    private boolean dragEnabled = true, showButtons;
    private Object changeListener;

    public static NumberField create() {
        return new NumberField();
    }

    public static NumberField create(Object setting) {
        NumberField field = new NumberField();
        field.setValueFormat(setting);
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

    public void setFormat(Object format) {
        setValueFormat(format);
    }

    public void setMaxWidth(double width) {
        setPreferredWidth(width);
    }
}
