/*
 * Pairs a section with the browser content that shows it, plus a fixed flag that can be changed
 * later; entries are made only through create.
 */
package unnamed;

/**
 * A section of a compact browser with the content that shows it; a fixed entry can't be hidden.
 */
public class SectionEntry {
    private final Section section;
    private final BrowserContent content;
    private boolean fixed;

    private SectionEntry(Section section, BrowserContent content) {
        this.section = section;
        this.content = content;
    }

    public static SectionEntry create(Section section, BrowserContent content) {
        return new SectionEntry(section, content);
    }

    public Section getSection() {
        return section;
    }

    public Widget getPanel() {
        // The content is cast to Widget here, so content that is not a widget fails with
        // ClassCastException only when the panel is asked for.
        return (Widget) content;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }
}
