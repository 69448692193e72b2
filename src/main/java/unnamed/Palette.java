/*
 * Provides one shared Palette, reached through getDefault. It holds fixed RGBA colours for text,
 * secondary text, selection and background, and ThemeColor entries named for popups, headers,
 * warnings, separators, meters, rows and panels. getTextColor is static and always reads the
 * shared instance, while the other getters read the instance they are called on. Every instance
 * builds the same values, so the result does not differ.
 */
package unnamed;

/**
 * The colours that panels draw their text, selection and background in.
 */
public class Palette {
    /**
     * Created when the class loads, so getDefault and getTextColor never return null.
     */
    private static final Palette DEFAULT = new Palette();

    /**
     * Components run from 0 to 1 in red, green, blue, alpha order; an alpha of 1 is fully opaque.
     */
    private final Color textColor = new Color(0.9f, 0.9f, 0.9f, 1f);
    private final Color secondaryTextColor = new Color(0.6f, 0.6f, 0.6f, 1f);
    private final Color selectionColor = new Color(1f, 0.4f, 0f, 1f);
    private final Color backgroundColor = new Color(0.2f, 0.2f, 0.2f, 1f);
    /**
     * The string is the name of the theme entry the colour is looked up under; the other
     * ThemeColor fields work the same way.
     */
    private final ThemeColor popupBackground = new ThemeColor("Popup Background");
    private final ThemeColor headerBackground = new ThemeColor("Header Background");
    private final ThemeColor warningColor = new ThemeColor("Warning");
    private final ThemeColor separatorColor = new ThemeColor("Separator");
    private final ThemeColor meterBackground = new ThemeColor("Meter Background");
    private final ThemeColor rowColor = new ThemeColor("Row Background");
    private final ThemeColor panelBackground = new ThemeColor("Panel Background");

    public ThemeColor getHeaderBackground() {
        return headerBackground;
    }

    public ThemeColor getWarningColor() {
        return warningColor;
    }

    public ThemeColor getSeparatorColor() {
        return separatorColor;
    }

    public ThemeColor getMeterBackground() {
        return meterBackground;
    }

    /** The theme colour behind a row of a list. */
    public ThemeColor getRowColor() {
        return rowColor;
    }

    public static Palette getDefault() {
        return DEFAULT;
    }

    public static Color getTextColor() {
        return DEFAULT.textColor;
    }

    public Color getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public Color getSelectionColor() {
        return selectionColor;
    }

    public Color getBackground() {
        // Returns the same object as getBackgroundColor.
        return backgroundColor;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /** The theme colour that popups are drawn on. */
    public ThemeColor getPopupBackground() {
        return popupBackground;
    }

    /** The theme colour that an empty panel area is drawn on. */
    public ThemeColor getPanelBackground() {
        return panelBackground;
    }
}
