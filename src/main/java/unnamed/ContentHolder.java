package unnamed;

/** Holds one widget, which can be replaced. */
public class ContentHolder extends UiElement {

    public static ContentHolder create() {
        return new ContentHolder();
    }
}
