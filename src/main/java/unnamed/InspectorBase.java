/*
 * Gives note inspectors a layout that is rebuilt from scratch rather than patched. The protected
 * helpers build the widgets that subclasses put into the two section lists. Most bind a field both
 * ways to a model value, so the field and the model stay in step without a rebuild. Labels are
 * localization keys resolved through Localization.text when the widget is made.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DoublePropertyValue;
import com.drarovan.ramona.core.FieldReference;

/**
 * The base of the inspector of a note model: setup takes the model, its context and whether it can
 * be edited; completeSetup lays out the sections (buildSections), then the actions (buildActions).
 * The inspector is laid out again when the model is locked or unlocked, as its sections and
 * actions depend on it.
 */
public abstract class InspectorBase extends Panel {
    /** The icon square of the inspector's toggles. */
    protected static final ItemIcon defaultIcon = new ItemIcon(16L);

    /**
     * Read through isEditable; loadDefaults turns it into the panel's enabled state.
     */
    protected boolean editable;
    private NoteModel model;
    private EventContext context;

    protected void setup(EventModel model, EventContext context, boolean editable) {
        this.model = model;
        this.context = context;
        this.editable = editable;
        // setup itself lays nothing out; completeSetup must also be called for the first layout,
        // and after that this listener repeats it on each lock change.
        model.getLockedModel().addListener(event -> completeSetup());
    }

    /** The inspector can be edited only where it is editable. */
    protected void loadDefaults() {
        setEnabled(isEditable());
    }

    protected void completeSetup() {
        // Everything is removed first, so a rebuild replaces the children rather than adding to
        // them.
        removeAll();
        SectionList sections = createSectionList();
        buildSections(sections);
        add(sections);
        SectionList actions = createSectionList();
        buildActions(actions);
        add(actions);
    }

    public NoteModel getNoteModel() {
        return model;
    }

    public abstract InspectorModel getInspectorModel();

    protected boolean isEditable() {
        return editable;
    }

    /** The setting that shows the model's detail panel, or null where it has none. */
    protected abstract BoolParameter getDetailPanel();

    /** The context of the inspected events, which stands for their track. */
    protected EventContext getTrackModel() {
        return context;
    }

    protected void buildSections(SectionList sections) {
    }

    /** A toggle of the detail panel, where the model has one. */
    protected void buildActions(SectionList actions) {
        // When getDetailPanel returns null no toggle is added, and the actions list holds only
        // what subclasses add.
        BoolParameter detail = getDetailPanel();
        if (detail != null) {
            ToggleButton toggle = ToggleButton.create();
            toggle.setText(Localization.text("inspector.actions.detail_panel"));
            toggle.setToggle(true);
            // Boolean.TRUE.equals treats a null setting as off.
            toggle.setSelected(Boolean.TRUE.equals(detail.getValue()));
            // Writes only from the toggle to the setting; a change of the setting made elsewhere
            // shows on the toggle at the next completeSetup.
            toggle.selectedProperty().addListener(event -> detail.setValue(toggle.isSelected()));
            actions.addItem(toggle);
        }
    }

    /** The actions every event has: its lock, which keeps it in place. */
    protected void addActions(EventModel event, SectionList actions) {
        // A null icon gives a button with text only, because createButton skips a null text or
        // icon.
        actions.addItem(createButton(Localization.text("inspector.actions.lock"), null, event.getLockedModel()));
    }

    protected SectionList createSectionList() {
        return SectionList.create();
    }

    protected void addItems(SectionList sections, SourceItem[] items) {
        for (SourceItem item : items) {
            sections.addItem(item);
        }
    }

    /** A row of the label's text (a localization key) and the item. */
    protected void addSection(SectionList section, String key, SourceItem item) {
        Box row = Box.row(4);
        row.add(TextLabel.create(Localization.text(key)));
        row.add((Widget) item);
        section.addItem(row);
    }

    /** The items side by side. */
    protected ItemGroup createGroup(SourceItem[] items) {
        ItemGroup group = ItemGroup.create();
        for (SourceItem item : items) {
            group.addItem(item);
        }
        return group;
    }

    /** A toggle that shows the value and switches it when pressed. */
    protected ButtonItem createButton(String text, String icon, BooleanValue value) {
        ButtonItem button = new ButtonItem();
        if (text != null) {
            button.setText(text);
        }
        if (icon != null) {
            button.setIcon(icon);
        }
        button.setToggle(true);
        button.selectedProperty().bind(value);
        return button;
    }

    /** A button with the label's text (a localization key) that runs the action. */
    protected ActionItem createAction(String key, String icon, Runnable action) {
        // A null key gives an empty label instead of a lookup.
        ActionItem item = new ActionItem(key == null ? "" : Localization.text(key), action);
        if (icon != null) {
            item.setIcon(icon);
        }
        return item;
    }

    /** A button that runs the action while the condition holds. */
    protected SourceItem createAction(BooleanValue enabled, Runnable action) {
        // Reuses the keyed overload with no key and no icon, so the button has an empty label and
        // its enabled state follows the condition.
        ActionItem item = createAction((String) null, null, action);
        item.enabledProperty().bind(enabled);
        return item;
    }

    /** The field of a note's start, in beats. */
    protected Widget createNoteParamItem(NoteModel note, boolean editable) {
        // The note must also be an EventModel, or the cast throws ClassCastException.
        EventModel event = (EventModel) note;
        // The field's minimum is 0, and each edit goes through setStart rather than into the start
        // value directly.
        return numberField(event.getStartModel(), editable, 0, Double.MAX_VALUE, event::setStart);
    }

    /** The field of an event's duration, in beats. */
    protected Widget createNoteParamItem(EventModel event, boolean editable) {
        // The field's minimum is EventModel.MIN_DURATION, not 0, and each edit goes through
        // setDuration.
        return numberField(event.getDurationModel(), editable, EventModel.MIN_DURATION, Double.MAX_VALUE, event::setDuration);
    }

    private static NumberField numberField(DoublePropertyValue value, boolean editable, double min, double max,
            java.util.function.DoubleConsumer set) {
        NumberField field = NumberField.create();
        field.setMinimum(min);
        field.setMaximum(max);
        field.setEditable(editable);
        // bindBoth shows the value and hands each edit to the given setter, which may be a model
        // method instead of the value's own set.
        field.valueProperty().bindBoth(value, v -> set.accept(v));
        return field;
    }

    /** A field of the key, shown by its name. */
    protected NoteKeyItem createKeyItem(DoublePropertyValue key, KeyNames names) {
        NoteKeyItem item = new NoteKeyItem();
        item.setValueFormat(names);
        // Edits are written straight into the key value; names affects only how the number is
        // shown.
        item.valueProperty().bindBoth(key, key::set);
        return item;
    }

    /** A field that shows the value and sets it when edited. */
    protected Widget createValueItem(DoublePropertyValue value) {
        // No real range: -Double.MAX_VALUE, not Double.MIN_VALUE (the smallest positive double),
        // is the lowest double. This field is always editable.
        return numberField(value, true, -Double.MAX_VALUE, Double.MAX_VALUE, value::set);
    }

    /** A field of the editor's value: an edit is committed through the editor as an adjustment. */
    protected Widget createValueItem(NoteEditor editor) {
        NumberField field = NumberField.create();
        field.setMinimum(-Double.MAX_VALUE);
        field.setMaximum(Double.MAX_VALUE);
        // An edit is turned into a difference between prepare and commit. Example: a value of 60
        // edited to 64 calls adjust(4).
        field.valueProperty().bindBoth(editor.getValue(), v -> {
            editor.prepare();
            editor.adjust(v - editor.getValue().getValue());
            editor.commit();
        });
        return field;
    }

    /** A choice of the audio modes, which sets the mode. */
    protected Widget createChoiceItem(Widget.Property<WarpMode> mode) {
        ChoiceWidget choice = ChoiceWidget.create();
        // The items are the modes' labels in declaration order; the mode is found back by its
        // label, so when two labels are equal the last matching mode is set.
        choice.setItems(java.util.Arrays.stream(WarpMode.values()).map(WarpMode::getLabel).toArray());
        choice.getSelectedProperty().set(mode.get().getLabel());
        // Keeps the choice on the mode's label when the mode is changed elsewhere.
        mode.addListener(event -> choice.getSelectedProperty().set(mode.get().getLabel()));
        choice.getSelectedProperty().addListener(event -> {
            for (WarpMode m : WarpMode.values()) {
                if (m.getLabel().equals(choice.getSelectedProperty().get())) {
                    mode.set(m);
                }
            }
        });
        return choice;
    }

    /** A field of the value with a button beside it that runs the action. */
    protected Widget createParamItem(DoublePropertyValue value, Runnable action) {
        Box row = Box.row(4);
        row.add(createValueItem(value));
        // The button's label is the inspector.actions.reset text; the action passed in decides
        // what it does.
        row.add(createAction("inspector.actions.reset", null, action));
        return row;
    }

    /**
     * Makes the item's binding follow the value: a condition enables the item, any other value is
     * shown as its text.
     */
    protected void bind(Object binding, Object value) {
        // The binding must be a FieldReference whose owner is a Widget; that owner is the item
        // that gets changed.
        Widget item = (Widget) ((FieldReference) binding).getOwner();
        if (value instanceof BooleanValue) {
            item.enabledProperty().bind((BooleanValue) value);
        } else {
            // Any value that is not a BooleanValue must be an Attribute. Its text is set now and
            // on every change, and String.valueOf shows a null value as "null".
            Attribute<?> source = (Attribute<?>) value;
            item.setText(String.valueOf(source.get()));
            source.addListener(event -> item.setText(String.valueOf(source.get())));
        }
    }
}
