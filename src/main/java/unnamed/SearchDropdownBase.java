/*
 * A vertical widget that keeps its text and its input's text in step and turns a chosen result
 * into its value. A subclass must call initDropdown once to wire the input and to add the content
 * and the results. currentText holds the last text set, which stops the input listener and setText
 * from calling each other in a loop. Each chosen value goes first to onValueChanged, then to the
 * listeners.
 */
package unnamed;

/**
 * A search field over a list of results: the content that buildContent makes (the text input by
 * default) with the model, which lists the results, below it. A change of the input's text is a
 * change of the dropdown's text, and a text set on the dropdown shows in the input.
 */
public abstract class SearchDropdownBase extends Widget {
    /**
     * Starts false and nothing here sets it, so isValid stays false until a subclass sets it.
     */
    protected boolean initialized;
    protected String currentText;
    private final TextField input = TextField.create();
    private final SearchDropdownModel model = new SearchDropdownModel(this);
    private final MenuExecutor executor = new MenuExecutor();
    /**
     * Takes the theme installed when the dropdown is made; the context keeps that theme even if
     * another is installed later.
     */
    private final DropdownContext context = new DropdownContext(Theme.getInstalled());
    private final ListenerList valueListeners = new ListenerList();
    private Object value;

    protected SearchDropdownBase() {
        setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        setPadding(Padding.none());
    }

    /** Builds the content and puts the results below it. */
    protected void initDropdown() {
        // Typing passes the input's text to setText only when it differs from currentText, so a
        // text that setText pushed into the input does not come back.
        input.textProperty().addListener(event -> {
            if (!java.util.Objects.equals(input.getText(), currentText)) {
                setText(input.getText());
            }
        });
        // Each call adds another listener and another pair of children, so this must run only
        // once.
        add(buildContent());
        add(model);
    }

    public boolean isValid() {
        return initialized;
    }

    protected Widget buildContent() {
        return input;
    }

    public TextField getInput() {
        return input;
    }

    @Override
    public void setText(String text) {
        // Set before the input is updated, so the input's listener finds the texts equal and does
        // not call back: setText("kick") sets currentText, then the input, whose listener sees
        // "kick" twice.
        currentText = text;
        super.setText(text);
        if (!java.util.Objects.equals(input.getText(), text)) {
            input.setText(text);
        }
    }

    public Object getModel() {
        return model;
    }

    /** Chooses a value, and tells onValueChanged with the value it replaces, then the listeners. */
    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        // The subclass hook runs first, with the old value; the listeners get both the new and the
        // old value.
        onValueChanged(old);
        valueListeners.fireValueChanged(this, value, old);
    }

    /** Told each time a value is chosen, the same one again too. */
    public void addValueListener(ValueListener listener) {
        valueListeners.addListener(listener);
    }

    protected void onValueChanged(Object old) {
    }

    @Override
    public void layout() {
        super.layout();
        // layoutChildren runs after the base layout.
        layoutChildren();
    }

    /** Places the parts of the content once the dropdown is laid out. */
    protected void layoutChildren() {
    }

    /** The widget's bounds: its size and its padding. */
    protected Widget getBounds() {
        return this;
    }

    protected DropdownContext getContext() {
        return context;
    }

    public MenuExecutor getExecutor() {
        return executor;
    }

    /** The styles and themes the dropdown's parts take theirs from. */
    public static class DropdownContext {
        private final Theme theme;

        DropdownContext(Theme theme) {
            this.theme = theme;
        }

        public Theme.Group getStyles() {
            return theme.getButtonStyles();
        }

        /** The default of which is the theme itself. */
        public Theme.Group getThemes() {
            return theme.getStyles();
        }
    }

    /** Shows the dropdown's menus; the shown one stays until another is shown. */
    public static class MenuExecutor {
        private ResultsMenu shown;
        private ResultsInfo placement;

        public void execute(ResultsMenu menu, ResultsInfo placement, boolean focus) {
            // Only records the menu and its placement; getShown returns the last menu recorded, or
            // null before the first call.
            this.shown = menu;
            this.placement = placement;
        }

        public ResultsMenu getShown() {
            return shown;
        }
    }
}
