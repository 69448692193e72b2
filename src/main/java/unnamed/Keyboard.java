/*
 * A context holder named "keyboard"; initKeyboard only forwards to the inherited initialize.
 */
package unnamed;

/**
 * The on-screen keyboard component of a page or document.
 */
public class Keyboard extends ContextHolder {

    public Keyboard() {
        super("keyboard");
    }

    public void initKeyboard() {
        initialize();
    }
}
