/*
 * ofLabel makes a button with a null action; the text and action go to Button unchanged.
 */
package unnamed;

/** A button that runs an action when pressed. */
public class ActionButton extends Button {
    public ActionButton(String text, Runnable action) {
        super(text, action);
    }

    public static ActionButton ofLabel(String text) {
        return new ActionButton(text, null);
    }
}
