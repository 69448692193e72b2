package unnamed;

/** Gives the label for a value: its text, unless a provider knows better. */
public class LabelProvider extends ModuleComponent {
    public Object getLabel(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public Object createLabel(Object value) {
        return getLabel(value);
    }
}
