/*
 * A button with a static factory that passes the text and the action to Button unchanged.
 */
package unnamed;

/** A push button that runs its action. */
public class UiButton extends Button {
    protected UiButton(String text, Runnable action) {
        super(text, action);
    }

    public static UiButton create(String text, Runnable action) {
        return new UiButton(text, action);
    }
}
