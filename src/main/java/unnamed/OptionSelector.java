/*
 * Builds a row of toggle segments in one of two ways. setLabelProvider lists every constant of an
 * enum held in a Widget.Property, while setOptionFormatter lists the entries of an Options object
 * for a SelectableValue. In both cases, pressing a segment sets the value, and a listener on the
 * value keeps each segment's selected state in step, so only the matching option shows selected.
 * Each call removes the existing segments first.
 */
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
        showOptions();
    }

    /** A segment for each constant of the value's kind, labelled by the provider; pressing one selects it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showOptions() {
        removeAll();
        // The segments are already removed, so a value that is not a property holding an enum
        // leaves the selector empty.
        if (!(value instanceof Widget.Property) || !(((Widget.Property) value).get() instanceof Enum)) {
            return;
        }
        Widget.Property<Object> property = (Widget.Property<Object>) value;
        // getDeclaringClass is used so that constants with their own bodies still yield the enum's
        // full set of constants.
        for (Object option : ((Enum) property.get()).getDeclaringClass().getEnumConstants()) {
            Object label = labelProvider.createLabel(option);
            ToggleButton segment = ToggleButton.create();
            // A LabelContent supplies its text; any other label, or null, becomes its
            // String.valueOf form.
            segment.setText(label instanceof LabelContent ? ((LabelContent) label).getText() : String.valueOf(label));
            segment.setToggle(false);
            // Enum constants are compared by identity.
            segment.setSelected(option == property.get());
            Runnable select = () -> property.set(option);
            segment.setAction(select);
            property.addListener(event -> segment.setSelected(option == property.get()));
            add(segment);
        }
    }

    public void setContext(Object context) {
        this.context = context;
    }

    private final ListenerList selectionListeners = new ListenerList();
    private boolean fillWidth;

    public void setFillWidth(boolean fillWidth) {
        this.fillWidth = fillWidth;
    }

    public boolean isFillWidth() {
        return fillWidth;
    }

    public void addSelectionListener(ChangeListener<Object> listener) {
        selectionListeners.addListener(listener);
    }

    /**
     * A segment for each of the options, labelled by the formatter; pressing one selects it in the
     * value and tells the selection listeners.
     */
    public void setOptionFormatter(Labeler formatter) {
        removeAll();
        // Casts: value must be a SelectableValue and options an Options, or a ClassCastException
        // is thrown.
        SelectableValue selectable = (SelectableValue) value;
        for (Object option : ((Options) options).getOptions()) {
            ToggleButton segment = ToggleButton.create();
            segment.setText(formatter.toLabel(option).getText());
            segment.setSelected(option.equals(selectable.getSelected()));
            selectable.addListener(event -> segment.setSelected(option.equals(selectable.getSelected())));
            // Selects first, then fires the selection listeners with the chosen option.
            segment.setAction(() -> {
                selectable.select(option);
                selectionListeners.fireEvent(option);
            });
            add(segment);
        }
    }
}
