/*
 * Adds the content to a new wrapper, then sets a stretch of 1 on each axis whose flag is set. Axes
 * left unflagged keep the content's own stretch.
 */
package unnamed;

/** Wraps a widget so it fills the space it is given, across and down as the flags say. */
public class FillWrapper extends Widget {

    public static FillWrapper wrap(Widget content, boolean fillX, boolean fillY) {
        FillWrapper wrapper = new FillWrapper();
        wrapper.add(content);
        if (fillX) {
            content.setStretchX(1f);
        }
        if (fillY) {
            content.setStretchY(1f);
        }
        return wrapper;
    }
}
