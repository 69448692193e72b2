/*
 * Holds a fixed target of any type; show marks the dialog as shown and hands it to the owner
 * view's window to display.
 */
package unnamed;

/** A dialog about a target (a window, a document) that is shown over a document view. */
public class TargetDialog<T> extends UiElement {
    private final T target;
    private boolean shown;

    protected TargetDialog(T target) {
        this.target = target;
    }

    public T getTarget() {
        return target;
    }

    /** Shows the dialog over the view. */
    public void show(DocumentView owner) {
        shown = true;
        owner.getWindow().showDialog(this);
    }
}
