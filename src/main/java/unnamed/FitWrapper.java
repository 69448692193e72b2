/*
 * Turns fill off on each chosen axis before adding the content, so fitWidth true means fill width
 * false. Axes not chosen are set to fill.
 */
package unnamed;

/** Holds one widget at its own size across the chosen axes, instead of filling the room there. */
public class FitWrapper extends Box {

    public static FitWrapper wrap(Widget content, boolean fitWidth, boolean fitHeight) {
        FitWrapper wrapper = new FitWrapper();
        content.setFillWidth(!fitWidth);
        content.setFillHeight(!fitHeight);
        wrapper.add(content);
        return wrapper;
    }
}
