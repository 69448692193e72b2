/*
 * A dialog targeted at a document window, made through create or by subclasses, since its
 * constructor is protected.
 */
package unnamed;

/** The dialog that saves the project as a template. */
public class SaveAsTemplateDialog extends TargetDialog<DocumentWindow> {
    protected SaveAsTemplateDialog(DocumentWindow target) {
        super(target);
    }

    public static SaveAsTemplateDialog create(DocumentWindow target) {
        return new SaveAsTemplateDialog(target);
    }
}
