/*
 * Text styles plus a header border that is made anew on each call.
 */
package unnamed;

/** A theme's panel styles, by name. */
public class PanelStyles extends TextStyles {
    public Border getHeaderBorder() {
        return new Border(1, 0);
    }
}
