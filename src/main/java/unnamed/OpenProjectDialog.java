package unnamed;

/** The dialog that asks for a project to open. */
public class OpenProjectDialog extends UiElement {
    private final DocumentWindow target;
    private boolean shown;

    protected OpenProjectDialog(DocumentWindow target) {
        this.target = target;
    }

    public static OpenProjectDialog create(DocumentWindow target) {
        return new OpenProjectDialog(target);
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
