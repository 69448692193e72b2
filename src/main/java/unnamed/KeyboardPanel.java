/*
 * Keeps the panel's settings in Property objects. A change of layout or base note ends in
 * refreshPads. The two bind overloads connect a panel property to an outside setting in both
 * directions. The BooleanSetting form keeps a removal step in unbinds, and dispose runs those
 * steps. LayoutSetting and Definition carry the chosen layout and the list of choices.
 */
package unnamed;

/**
 * A panel of note pads: the layout of its pads, its base note (the note of the first pad) and
 * whether its settings are shown. A subclass builds the content and is told when the layout or the
 * base note changes.
 */
public class KeyboardPanel extends UiElement {
    /**
     * The callback is a virtual method reference, so a subclass override of onLayoutChanged
     * receives the change.
     */
    private final LayoutSetting layout = new LayoutSetting(this::onLayoutChanged);
    /**
     * Starts at 60, and its callback forwards to the overridable onBaseNoteChanged.
     */
    private final Property<Integer> baseNote = new Property<>(60, note -> onBaseNoteChanged(note));
    /**
     * Has a null callback, so showing or hiding the settings never refreshes the pads.
     */
    private final Property<Boolean> settingsVisible = new Property<>(false, null);
    private final ColorScheme colorScheme = new ColorScheme();
    private final PanelWidget.FrameStyles frameStyles = new PanelWidget.FrameStyles();
    /**
     * Removal steps for listeners that bind added to outside settings; dispose runs them once and
     * then drops them.
     */
    private final java.util.List<Runnable> unbinds = new java.util.ArrayList<>();

    public KeyboardPanel() {
    }

    /** Starts the panel's setup in its context; it starts enabled or not. */
    protected void initializePanel(PanelContext context, boolean enabled) {
        // The enabled state is set before initComponent runs, so the component starts out in that
        // state.
        setEnabled(enabled);
        initComponent();
    }

    /** The content is built afresh from here on. */
    protected void initializeContent() {
        // Removes every child, so a subclass that rebuilds its content starts from an empty panel.
        removeAll();
    }

    public void finishInitialization() {
        finishInit();
    }

    public ColorScheme getColorScheme() {
        return colorScheme;
    }

    public PanelWidget.FrameStyles getFrameStyles() {
        return frameStyles;
    }

    public LayoutSetting getLayoutSetting() {
        return layout;
    }

    public void setLayout(KeyboardLayout layout) {
        this.layout.set(layout);
    }

    protected void onLayoutChanged(KeyboardLayout layout) {
        // Layout and base-note changes share refreshPads, so one override of it covers both.
        refreshPads();
    }

    public Property<Integer> getBaseNoteSetting() {
        return baseNote;
    }

    public int getBaseNote() {
        return baseNote.get();
    }

    public void setBaseNote(int note) {
        baseNote.set(note);
    }

    protected void onBaseNoteChanged(int baseNote) {
        refreshPads();
    }

    public Property<Boolean> getSettingsVisibleSetting() {
        return settingsVisible;
    }

    /** The pads are laid out and drawn again. */
    protected void refreshPads() {
        invalidate();
        repaint();
    }

    /**
     * Binds both ways: the target shows the setting, and a change of the target sets it. The
     * setting (a preference outlives the panel) lets go of the panel when it is disposed.
     */
    protected void bind(Property<Boolean> target, BooleanSetting setting) {
        // The target takes the setting's current value before any listener exists, so the two
        // start out equal.
        target.set(setting.getValue());
        ChangeListener listener = event -> target.set(setting.getValue());
        setting.addValueListener(listener);
        // Only the listener on the setting is kept for removal, because it is held by an object
        // that outlives the panel.
        unbinds.add(() -> setting.removeValueListener(listener));
        // Works from the target to the setting: a change made through the target is written back
        // to the setting.
        target.addListener(event -> setting.setValue(target.get()));
    }

    @Override
    public void dispose() {
        super.dispose();
        // Each removal runs once, and clearing the list keeps a second dispose from running them
        // again.
        unbinds.forEach(Runnable::run);
        unbinds.clear();
    }

    /** Binds both ways: the target shows the setting's value, and a change of the target sets it. */
    protected <T> void bind(Property<T> target, Property<T> setting) {
        // Unlike the BooleanSetting form, nothing is kept for dispose; bindBoth gets setting::set
        // as its write-back path.
        target.bindBoth(setting, setting::set);
    }

    /**
     * The setting of the pads' layout; its definition lists the layouts to choose from. The panel is
     * told of a change after the controls bound to it have switched.
     */
    public static final class LayoutSetting extends Property<KeyboardLayout> {
        /**
         * One Definition is shared by every LayoutSetting.
         */
        private static final Definition DEFINITION = new Definition();
        private final java.util.function.Consumer<KeyboardLayout> onChange;

        LayoutSetting(java.util.function.Consumer<KeyboardLayout> onChange) {
            // Starts at ISO_FOURTH with no Property callback, because change notice goes through
            // onChange in set.
            super(KeyboardLayout.ISO_FOURTH, null);
            this.onChange = onChange;
        }

        @Override
        public void set(KeyboardLayout layout) {
            // The old value is read before super.set stores the new one. Enum constants compare by
            // reference, so setting the same layout never calls onChange.
            KeyboardLayout old = get();
            super.set(layout);
            if (old != layout) {
                onChange.accept(layout);
            }
        }

        public Definition getDefinition() {
            return DEFINITION;
        }
    }

    public static final class Definition {
        /**
         * Gets every KeyboardLayout constant once, added in declaration order by the constructor.
         */
        private final EnumDefinition layouts = new EnumDefinition("keyboard_layout", 0);

        Definition() {
            for (KeyboardLayout layout : KeyboardLayout.values()) {
                layouts.addValue(layout);
            }
        }

        public EnumDefinition getEnumType() {
            return layouts;
        }
    }
}
