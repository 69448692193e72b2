/*
 * Immutable view mode whose name and secondary flag are fixed at construction; toString returns
 * the bare name, so string conversion shows just that name.
 */
package unnamed;

/** A view mode with a name, primary or secondary. */
public class ViewModeImpl implements ViewMode, ModeEntry {
    private final String name;
    private final boolean secondary;

    public ViewModeImpl(String name, boolean secondary) {
        this.name = name;
        this.secondary = secondary;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isSecondary() {
        return secondary;
    }

    @Override
    public String toString() {
        return name;
    }
}
