/*
 * A stateless drop kept as one shared instance, reached only through instance because the
 * constructor is private.
 */
package unnamed;

/**
 * The drop that only selects what it lands on, such as a track dropped on its own lane.
 */
public final class SelectDrop implements Drop {
    private static final SelectDrop INSTANCE = new SelectDrop();

    private SelectDrop() {
    }

    public static SelectDrop instance() {
        return INSTANCE;
    }
}
