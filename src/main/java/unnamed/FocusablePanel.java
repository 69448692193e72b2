package unnamed;

/** A panel that takes the keyboard focus for the content it holds. */
public class FocusablePanel extends UiElement {

    public static FocusablePanel create() {
        return new FocusablePanel();
    }

    public Widget findAncestor(Class<?> type) {
        for (Widget w = this; w != null; w = w.getParent()) {
            if (type.isInstance(w)) {
                return w;
            }
        }
        return null;
    }

    public void setContent(UiElement content) {
        removeAll();
        add(content);
    }
}
