/*
 * Declares an abstract widget type in the "shortcuts" category whose super type is the generic
 * dialog type, and gives it three properties: the current shortcut, the conflicting shortcut and a
 * shortcut value. declareProperties builds each property through a protected factory, adds it, and
 * then initialises it. A subclass can swap a property's class by overriding its factory, as
 * KeyboardShortcutDialogWidget does for the value property. The getters return null until
 * declareProperties has run.
 */
package unnamed;

public class AddShortcutDialogWidget extends DialogType {
    private CurrentShortcutType currentShortcutType;
    private ConflictingShortcutType conflictingShortcutType;
    private ShortcutMappingType shortcutValue;

    public AddShortcutDialogWidget() {
        // The public constructor fixes the resource key and index 0; the protected one lets
        // subtypes register under their own key.
        super("add_shortcut_dialog_widget", 0);
    }

    protected AddShortcutDialogWidget(String resourceKey, int widgetIndex) {
        super(resourceKey, widgetIndex);
    }

    @Override
    public void declareSuperType() {
        setSuperType(WidgetTypes.dialog());
    }

    @Override
    public void declareProperties() {
        // Inherited properties are declared first. Each field is assigned before addProperty so
        // the getters are already set while the property initialises; the value property is
        // initialised with setup() rather than onInit().
        super.declareProperties();
        this.currentShortcutType = createCurrentShortcutType();
        addProperty(this.currentShortcutType);
        this.currentShortcutType.onInit();
        this.conflictingShortcutType = createConflictingShortcutType();
        addProperty(this.conflictingShortcutType);
        this.conflictingShortcutType.onInit();
        this.shortcutValue = createShortcutValue();
        addProperty(this.shortcutValue);
        this.shortcutValue.setup();
    }

    @Override
    public void finishDeclaration() {
        super.finishDeclaration();
    }

    @Override
    public boolean isAbstract() {
        // The type is abstract; only a concrete subtype such as the keyboard dialog widget returns
        // false here.
        return true;
    }

    @Override
    public String getCategory() {
        return "shortcuts";
    }

    public final CurrentShortcutType getCurrentShortcutType() {
        return this.currentShortcutType;
    }

    public final ConflictingShortcutType getConflictingShortcutType() {
        return this.conflictingShortcutType;
    }

    public final ShortcutMappingType getShortcutValue() {
        return this.shortcutValue;
    }

    protected CurrentShortcutType createCurrentShortcutType() {
        return new CurrentShortcutType();
    }

    protected ConflictingShortcutType createConflictingShortcutType() {
        return new ConflictingShortcutType();
    }

    protected ShortcutMappingType createShortcutValue() {
        return new ShortcutMappingType();
    }
}
