/*
 * A preference group built with the key "gui_preferences"; install passes a new one, together with
 * the store, to the inherited install.
 */
package unnamed;

/** The preferences of the user interface. */
public class GuiPreferences extends PrefGroup {
    public GuiPreferences() {
        super("gui_preferences");
    }

    public static void install(PrefStore store) {
        install(store, new GuiPreferences());
    }
}
