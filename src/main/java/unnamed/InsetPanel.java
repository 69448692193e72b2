/*
 * Wraps one widget in a panel whose margins make the insets; every factory method leads to
 * wrapWithInsets.
 */
package unnamed;

/** A panel with insets around its content. */
public class InsetPanel extends Panel {
    private boolean hoverable;

    /** Wraps the content with the same inset on every side; a negative inset overlaps the neighbours. */
    public static InsetPanel wrap(Widget content, int inset) {
        return wrapWithInsets(content, inset, inset, inset, inset);
    }

    /**
     * The margins are set before the content is added, in the order left, top, right, bottom.
     */
    public static InsetPanel wrapWithInsets(Widget content, int left, int top, int right, int bottom) {
        InsetPanel panel = new InsetPanel();
        panel.setMargins(left, top, right, bottom);
        panel.add(content);
        return panel;
    }

    /**
     * The same as wrapWithInsets, under another name.
     */
    public static InsetPanel create(Widget content, int left, int top, int right, int bottom) {
        return wrapWithInsets(content, left, top, right, bottom);
    }

    public void setHoverable(boolean hoverable) {
        this.hoverable = hoverable;
    }
}
