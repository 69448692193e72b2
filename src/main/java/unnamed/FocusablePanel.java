/*
 * A UI element that its factory gives stretch 1. setContent removes all children first, so the
 * panel holds only the newest content, which also gets stretch 1.
 */
package unnamed;

/** A panel that takes the keyboard focus for the content it holds; it and its content take the free room. */
public class FocusablePanel extends UiElement {

    public static FocusablePanel create() {
        FocusablePanel panel = new FocusablePanel();
        panel.setStretch(1f);
        return panel;
    }

    public void setContent(UiElement content) {
        removeAll();
        add(content);
        content.setStretch(1f);
    }
}
