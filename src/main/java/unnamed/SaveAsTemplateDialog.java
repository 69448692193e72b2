package unnamed;

/** The dialog that saves the project as a template. */
public class SaveAsTemplateDialog extends UiElement {
    private final DocumentWindow target;
    private boolean shown;

    protected SaveAsTemplateDialog(DocumentWindow target) {
        this.target = target;
    }

    public static SaveAsTemplateDialog create(DocumentWindow target) {
        return new SaveAsTemplateDialog(target);
    }

    public DocumentWindow getTarget() {
        return target;
    }

    /** Shows the dialog over the view. */
    public void show(DocumentView owner) {
        shown = true;
        owner.getWindow().showDialog(this);
    }

    public boolean isShown() {
        return shown;
    }
}
