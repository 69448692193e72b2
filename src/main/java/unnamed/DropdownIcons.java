/*
 * Holds the resource path of the dropdown arrow icon.
 */
package unnamed;

/** The icons that dropdown buttons show. */
public final class DropdownIcons {
    private DropdownIcons() {
    }

    public static String arrow() {
        return "icons/dropdown_arrow.svg";
    }
}
