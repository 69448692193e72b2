package unnamed;

/** Descriptor of a dialog class; each of its creators makes a new dialog. */
public class UiDialogClass extends WidgetType implements UiComponentClass {
    public UiDialogClass(String name, int id) {
        super(name, id);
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
