/*
 * Declares the concrete keyboard variant of the add-shortcut dialog type, with the add-shortcut
 * dialog type as its super type. It replaces the shortcut value property with a
 * ShortcutValueProvider typed as keyboard shortcut. Every instance factory (dialog, popup,
 * overlay, container, layout, instance) delegates to createShortcutModel, so each call yields a
 * separate new KeyboardShortcutDialog.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class KeyboardShortcutDialogWidget extends AddShortcutDialogWidget {
    public KeyboardShortcutDialogWidget() {
        super("add_keyboard_shortcut_dialog_widget", 0);
    }

    @Override
    public void declareSuperType() {
        // The super type is the abstract add-shortcut dialog type rather than the generic dialog
        // type that the Java parent declares.
        setSuperType(ShortcutDialogTypes.addShortcutDialog());
    }

    @Override
    public void declareProperties() {
        super.declareProperties();
    }

    @Override
    public void finishDeclaration() {
        super.finishDeclaration();
    }

    protected KeyboardShortcutDialog createShortcutModel() {
        return new KeyboardShortcutDialog();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "shortcuts";
    }

    protected ShortcutValueProvider createValueProvider() {
        return new ShortcutValueProvider();
    }

    @Override
    protected ShortcutMappingType createShortcutValue() {
        return createValueProvider();
    }

    @Override
    protected Dialog createDialog() {
        return createShortcutModel();
    }

    @Override
    protected Popup createPopup() {
        return createShortcutModel();
    }

    @Override
    protected Overlay createOverlay() {
        return createShortcutModel();
    }

    @Override
    protected Container createContainer() {
        return createShortcutModel();
    }

    @Override
    protected Layout createLayout() {
        return createShortcutModel();
    }

    @Override
    protected ChangeContext createInstance() {
        return createShortcutModel();
    }
}
