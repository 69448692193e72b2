package unnamed;

/** A panel holding one content widget. */
public class ContentPanel extends Panel {
    public static ContentPanel create() {
        return new ContentPanel();
    }
}
