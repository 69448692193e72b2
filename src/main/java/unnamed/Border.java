/*
 * Holds an immutable border width and corner radius; none() returns one shared zero border.
 */
package unnamed;

/** A border drawn around a widget: its width and corner radius. */
public class Border {
    /**
     * Shared, so every call to none() gets the same object.
     */
    private static final Border NONE = new Border(0, 0);

    private final double width, radius;

    public Border(double width, double radius) {
        this.width = width;
        this.radius = radius;
    }

    public static Border none() {
        return NONE;
    }

    public double getWidth() {
        return width;
    }
}
