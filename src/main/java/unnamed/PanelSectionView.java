/*
 * Shows a PanelSection's content, added once in the constructor when it is a Widget. Content that
 * is not a Widget leaves the view empty, and no shown code reads the section's content again.
 */
package unnamed;

/**
 * Shows what a panel section holds under its heading.
 */
public class PanelSectionView extends Panel {
    private final PanelSection section;

    protected PanelSectionView(PanelSection section) {
        this.section = section;
        if (section.getContent() instanceof Widget) {
            add((Widget) section.getContent());
        }
    }

    public static PanelSectionView create(PanelSection section) {
        return new PanelSectionView(section);
    }

    public PanelSection getSection() {
        return section;
    }
}
