package unnamed;

/** A panel that takes the keyboard focus for the content it holds. */
public class FocusablePanel extends UiElement {

    public static FocusablePanel create() {
        return new FocusablePanel();
    }

    public void setContent(UiElement content) {
        removeAll();
        add(content);
    }
}
