package unnamed;

/** Holds one widget, which can be replaced. */
public class ContentHolder extends UiElement {

    public static ContentHolder create() {
        return new ContentHolder();
    }

    public void setContent(UiElement content) {
        removeAll();
        add(content);
    }
}
