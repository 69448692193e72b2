/*
 * A dialog whose target is a project document, built only through the static create method or by
 * subclasses.
 */
package unnamed;

/** The dialog that shows and edits the document's properties. */
public class DocumentPropertiesDialog extends TargetDialog<com.drarovan.flt.document.core.iface.ProjectDocument> {
    protected DocumentPropertiesDialog(com.drarovan.flt.document.core.iface.ProjectDocument target) {
        super(target);
    }

    /**
     * Passes the document to the TargetDialog constructor and adds nothing else.
     */
    public static DocumentPropertiesDialog create(com.drarovan.flt.document.core.iface.ProjectDocument target) {
        return new DocumentPropertiesDialog(target);
    }
}
