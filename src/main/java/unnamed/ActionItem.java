/*
 * Only forwards the text and action to ActionButton and adds no behaviour.
 */
package unnamed;

/** A button of an inspector that runs an action. */
public class ActionItem extends ActionButton {

    public ActionItem(String text, Runnable action) {
        super(text, action);
    }
}
