/*
 * A Box that holds one content widget and takes its background from a panel style.
 */
package unnamed;

/** A panel drawn in a panel style around one widget; the border width it is given is kept, not applied. */
public class DecoratedPanel extends Box {
    private final int borderWidth;
    private PanelStyle panelStyle;

    protected DecoratedPanel(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public static DecoratedPanel wrap(Widget content, int borderWidth) {
        DecoratedPanel panel = new DecoratedPanel(borderWidth);
        panel.setContent(content);
        return panel;
    }

    public PanelStyle getPanelStyle() {
        return panelStyle;
    }

    public void setPanelStyle(PanelStyle panelStyle) {
        this.panelStyle = panelStyle;
        // A null style clears the field but leaves the last background in place.
        if (panelStyle != null) {
            setBackground(panelStyle.getBackground());
        }
    }
}
