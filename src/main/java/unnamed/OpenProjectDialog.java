/*
 * A TargetDialog bound to one document window; create is a plain factory for the protected
 * constructor.
 */
package unnamed;

/** The dialog that asks for a project to open. */
public class OpenProjectDialog extends TargetDialog<DocumentWindow> {
    protected OpenProjectDialog(DocumentWindow target) {
        super(target);
    }

    public static OpenProjectDialog create(DocumentWindow target) {
        return new OpenProjectDialog(target);
    }
}
