/*
 * Describes a dialog class, where the popup, panel and scroll-panel creators all lead to
 * newModelObject. Whichever creator the generic code calls, the result is a new model object of
 * this class.
 */
package unnamed;

/** Descriptor of a dialog class; each of its creators makes a new dialog. */
public class UiDialogClass extends WidgetType implements UiPopupClass {
    public UiDialogClass(String name, int id) {
        super(name, id);
    }

    /** The dialog as this class holds it: the node itself. */
    public com.drarovan.ramona.core.Node castObject(com.drarovan.ramona.core.Node node) {
        // The node is returned as given, with no check or conversion.
        return node;
    }

    protected Object newUiDialog() {
        return newModelObject();
    }

    protected Object newUiPopup() {
        return newUiDialog();
    }

    protected Object newUiPanel() {
        return newUiDialog();
    }

    protected Object newUiScrollPanel() {
        return newUiDialog();
    }
}
