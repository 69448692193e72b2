/*
 * Wraps one widget by adding it to a newly made surface box and returning that box.
 */
package unnamed;

/** A surface under one widget: it paints a background behind it when it is opaque. */
public class Surface extends Box {

    public static Surface of(Widget content) {
        Surface surface = new Surface();
        surface.add(content);
        return surface;
    }
}
