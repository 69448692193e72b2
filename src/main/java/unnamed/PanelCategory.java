/*
 * Named categories for panel types. The private constructor makes the shared preferences instance
 * the only one, so identity comparison is reliable, and toString yields its name.
 */
package unnamed;

/** The category a panel type is filed under, by name. */
public final class PanelCategory {
    private static final PanelCategory PREFERENCES = new PanelCategory("preferences");

    private final String name;

    private PanelCategory(String name) {
        this.name = name;
    }

    public static PanelCategory preferences() {
        return PREFERENCES;
    }

    @Override
    public String toString() {
        return name;
    }
}
