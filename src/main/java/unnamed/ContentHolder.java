/*
 * A single-child holder. Factories build it with fill flags and content, and getContent reads back
 * the first child.
 */
package unnamed;

/** Holds one widget, which can be replaced. */
public class ContentHolder extends UiElement {

    public static ContentHolder create() {
        return new ContentHolder();
    }

    /** A holder of the content that fills its place across if fillWidth, and down if fillHeight. */
    public static ContentHolder create(Widget content, boolean fillWidth, boolean fillHeight) {
        ContentHolder holder = create();
        holder.setFillWidth(fillWidth);
        holder.setFillHeight(fillHeight);
        // The content must also implement ContentNode, or this cast throws ClassCastException.
        holder.setContent((ContentNode) content);
        return holder;
    }

    /** The widget held now, or null. */
    public Element getContent() {
        // Only child 0 counts, so an empty holder returns null.
        return getChildCount() == 0 ? null : (Element) getChild(0);
    }
}
