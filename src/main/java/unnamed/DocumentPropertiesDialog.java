package unnamed;

/** The dialog that shows and edits the document's properties. */
public class DocumentPropertiesDialog extends UiElement {
    private final com.drarovan.flt.document.core.iface.ProjectDocument target;
    private boolean shown;

    protected DocumentPropertiesDialog(com.drarovan.flt.document.core.iface.ProjectDocument target) {
        this.target = target;
    }

    public static DocumentPropertiesDialog create(com.drarovan.flt.document.core.iface.ProjectDocument target) {
        return new DocumentPropertiesDialog(target);
    }

    public com.drarovan.flt.document.core.iface.ProjectDocument getTarget() {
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
