/*
 * Hands out one shared function icon, created from its resource path when the class is first used.
 */
package unnamed;

/** The icon the functions of the expression language are shown with. */
public final class FunctionIcons {
    private static final Icon FUNCTION = Icon.create("icons/function.svg");

    private FunctionIcons() {}

    public static Icon getIcon() {
        return FUNCTION;
    }
}
