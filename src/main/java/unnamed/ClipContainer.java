/*
 * Wraps a single widget in a new container that clips its content; asking for either axis turns
 * clipping on for both.
 */
package unnamed;

/** Holds a widget and clips it to its bounds, on both axes when either is asked for. */
public class ClipContainer extends UiElement {

    public static ClipContainer wrap(Widget content, boolean clipX, boolean clipY) {
        ClipContainer container = new ClipContainer();
        container.setClip(clipX || clipY);
        container.add(content);
        return container;
    }
}
