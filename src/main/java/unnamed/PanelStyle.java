/*
 * Holds a panel's paints, label font and colour, border and shadow, registered as "panel" through
 * the Style constructor. Paints and label settings are mutable fields with defaults. Border and
 * shadow are final, and each getter returns the same object every time.
 */
package unnamed;

/** A panel style: the paints of the panel and its lists, and the font and colour of its labels. */
public class PanelStyle extends Style implements AutomationControlStyle {
    public PanelStyle() {
        super("panel");
    }

    private Paint background = new Color(0.2f, 0.2f, 0.2f, 1f);
    private Paint listPaint = new Color(0.16f, 0.16f, 0.16f, 1f);
    /**
     * Captures the background object as it is at construction; a later setBackground does not
     * change the panel paint.
     */
    private Paint panelPaint = background;
    private Font labelFont = new Font("Sans", 11, false);
    private Color labelColor = new Color(0.8f, 0.8f, 0.8f, 1f);
    private final Border border = new Border(1, 0);
    private final ShadowConfig shadow = new ShadowConfig(1, 4);

    /** The shadow the panel casts. */
    public ShadowConfig getShadow() {
        return shadow;
    }

    /** The border drawn around the panel. */
    public Border getBorder() {
        return border;
    }

    public Paint getBackground() {
        return background;
    }

    public void setBackground(Paint background) {
        this.background = background;
    }

    public Paint getListPaint() {
        return listPaint;
    }

    public Paint getPanelPaint() {
        return panelPaint;
    }

    public Font getLabelFont() {
        return labelFont;
    }

    public Color getLabelColor() {
        return labelColor;
    }

    /** The paint behind a row of the panel's lists. */
    public Paint getRowBackground() {
        // Returns the same object as getListPaint, so rows share the list paint.
        return listPaint;
    }
}
