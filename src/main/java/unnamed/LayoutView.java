/*
 * Keeps the four padding values in fields, so that each setter can send all of them at once as
 * margins. The border and corner flags are only stored.
 */
package unnamed;

/** A panel view with padding on each side, drawn with or without a border and rounded corners. */
public class LayoutView extends PanelView {
    private boolean borderless;
    private boolean rounded;
    /**
     * Start at 0; after setPaddingLeft(4) and setPaddingTop(2), the margins are 4, 2, 0, 0.
     */
    private double padLeft, padTop, padRight, padBottom;

    public static LayoutView create() {
        return new LayoutView();
    }

    public void setBorderless(boolean borderless) {
        this.borderless = borderless;
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    public void setPaddingLeft(int padding) {
        padLeft = padding;
        // All four values are sent again so that the sides set earlier are not lost.
        setMargins(padLeft, padTop, padRight, padBottom);
    }

    public void setPaddingTop(int padding) {
        padTop = padding;
        setMargins(padLeft, padTop, padRight, padBottom);
    }

    public void setPaddingBottom(int padding) {
        padBottom = padding;
        setMargins(padLeft, padTop, padRight, padBottom);
    }

    /** The space between the widgets of the content, a size of the document context. */
    public void setSpacing(StyleKey spacing) {
        // The key must be a Size, or the cast throws; its value becomes the spacing.
        setSpacing(((Size) spacing).getValue());
    }

    public void setContent(WidgetNode content) {
        // The node must be a Widget, or the cast throws.
        setContent((Widget) content);
    }
}
