/*
 * A holder of static size policies that can't be instantiated; standard gives
 * SizePolicy.preferred().
 */
package unnamed;

/** The sizes of buttons. */
public final class ButtonSize {
    private ButtonSize() {
    }

    /** The standard size: a button takes its preferred size. */
    public static SizePolicy standard() {
        return SizePolicy.preferred();
    }
}
