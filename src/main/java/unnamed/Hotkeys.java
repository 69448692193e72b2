/*
 * Context holder registered under the name hotkeys, adding no state or behaviour.
 */
package unnamed;

/**
 * The hotkeys component of a page or timeline view.
 */
public class Hotkeys extends ContextHolder {

    public Hotkeys() {
        super("hotkeys");
    }
}
