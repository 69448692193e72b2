/*
 * A layout type whose three definition hooks each call an empty declare method for subclasses to
 * override. Its popup, overlay, container and layout factories all create a Dialog through
 * createInstance.
 */
package unnamed;

/**
 * The type of a dialog. Its sub types declare their super type and properties under the hooks'
 * names that dialogs use, and make the dialogs that are each of the dialog's roles.
 */
public class DialogType extends LayoutType implements PopupType, OverlayType, ChangeContextType {
    public DialogType(String name, int id) {
        super(name, id);
    }

    @Override
    public void defineSuperTypes() {
        declareSuperType();
    }

    @Override
    public void defineProperties() {
        declareProperties();
    }

    @Override
    public void finishDefinition() {
        finishDeclaration();
    }

    public void declareSuperType() {
    }

    public void declareProperties() {
    }

    public void finishDeclaration() {
    }

    protected Dialog createDialog() {
        // The instance must be a Dialog, or the cast throws ClassCastException, and every factory
        // here shares that rule.
        return (Dialog) createInstance();
    }

    protected Popup createPopup() {
        return createDialog();
    }

    protected Overlay createOverlay() {
        return createDialog();
    }

    protected Container createContainer() {
        return createDialog();
    }

    protected Layout createLayout() {
        return createDialog();
    }
}
