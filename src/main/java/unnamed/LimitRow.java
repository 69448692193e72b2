/*
 * Shows a check mark or a number as a label, with an icon whose colour is stored apart from it.
 */
package unnamed;

/**
 * The state of one limited subject: a check mark while the project stays within the limit, else
 * the number it goes past it by.
 */
public class LimitRow extends Label {
    /**
     * Applied to an icon only when setIconPath runs, so the colour has to be set before the path.
     */
    private Color iconColor;

    public static LimitRow create() {
        return new LimitRow();
    }

    /** The colour the check mark is drawn in. */
    public void setIcon(Color color) {
        iconColor = color;
    }

    /** The icon shown, at its resource path; empty for none. */
    public void setIconPath(String path) {
        Icon icon = path.isEmpty() ? null : Icon.create(path);
        // Without a colour the icon keeps its own.
        if (icon != null && iconColor != null) {
            icon.setColor(iconColor);
        }
        setIcon(icon);
    }
}
