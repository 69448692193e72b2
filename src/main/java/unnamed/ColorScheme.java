/*
 * Holds one set of panel and text colours and a button style; the constructor runs initialize,
 * which assigns every field, and a later init or initialize call replaces them all with new
 * objects, so references taken earlier keep the old values.
 */
package unnamed;

/** A set of colours for a part of the window: panel background, labels, text and buttons. */
public class ColorScheme {
    private Paint panelBackground;
    private ColorValue labelColor;
    private Paint sectionBackground;
    private ColorValue textColor;
    private Object buttonStyle;

    public ColorScheme() {
        initialize();
    }

    public void initialize() {
        panelBackground = new Color(0.2f, 0.2f, 0.2f, 1f);
        labelColor = new ColorValue(new Color(0.8f, 0.8f, 0.8f, 1f));
        sectionBackground = new Color(0.25f, 0.25f, 0.25f, 1f);
        textColor = new ColorValue(new Color(0.9f, 0.9f, 0.9f, 1f));
        // Looks up the style named Default in a newly made ButtonStyles.
        buttonStyle = new ButtonStyles().getStyle("Default");
    }

    public void init() {
        initialize();
    }

    public Paint getPanelBackground() {
        return panelBackground;
    }

    public ColorValue getLabelColor() {
        return labelColor;
    }

    /** The colour of the text of labels. */
    public ColorValue getLabelTextColor() {
        // Returns the same object as getLabelColor, so both names share one value.
        return getLabelColor();
    }

    /** The background of a section of a panel. */
    public Paint getSectionBackground() {
        return sectionBackground;
    }

    public ColorValue getTextColor() {
        return textColor;
    }

    public Object getButtonStyle() {
        return buttonStyle;
    }
}
