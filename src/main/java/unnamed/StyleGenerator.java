/*
 * Keeps two fills fixed at construction and returns them unchanged; null fills are stored as
 * given.
 */
package unnamed;

/** The looks of a group header: the fill of its background and of its header row. */
public class StyleGenerator {
    private final Fill background;
    private final Fill headerBackground;

    public StyleGenerator(Fill background, Fill headerBackground) {
        this.background = background;
        this.headerBackground = headerBackground;
    }

    public Fill getBackground() {
        return background;
    }

    public Fill getHeaderBackground() {
        return headerBackground;
    }
}
