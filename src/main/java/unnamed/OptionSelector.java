package unnamed;

/**
 * A segmented control that shows the options of a value and selects one of them.
 */
public class OptionSelector extends Widget {
    private final Object value;
    private final Object options;
    private LabelProvider labelProvider;
    private Object context;

    protected OptionSelector(Object value, Object options) {
        super("option_selector", 0);
        this.value = value;
        this.options = options;
    }

    public static OptionSelector create(Object value) {
        return new OptionSelector(value, null);
    }

    public static OptionSelector create(Object value, Object options) {
        return new OptionSelector(value, options);
    }

    public Object getValue() {
        return value;
    }

    public Object getOptions() {
        return options;
    }

    public void setLabelProvider(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    public void setContext(Object context) {
        this.context = context;
    }
}
