/*
 * Draws a one-pixel-wide vertical line whose x follows a position in beats held in a property. The
 * factory binds that property to a model value, and every change to the property repaints the bar.
 * setThickness sets both the line's height and the widget's preferred height.
 */
package unnamed;

/**
 * A bar that shows a position in beats (such as the arrangement's play position) as a line, at the
 * arranger's width of a beat from its start; it follows the changes of its model.
 */
public class PositionBar extends Widget {
    /**
     * The callback repaints on each change, so a moving play position redraws the line with no
     * further call.
     */
    private final Property<Double> position = new Property<>(0.0, p -> repaint());
    private int thickness;

    /** A bar of the model (a value or a field of the model), shown or hidden from the start. */
    public static PositionBar create(Object model, boolean visible) {
        PositionBar bar = new PositionBar();
        bindValue(bar.position, model);
        bar.setVisible(visible);
        return bar;
    }

    public Property<Double> positionProperty() {
        return position;
    }

    /** The thickness, in pixels, of the bar. */
    public void setThickness(int thickness) {
        this.thickness = thickness;
        // Keeps the layout height equal to the height of the painted line.
        setPreferredHeight(thickness);
    }

    @Override
    public void paint(com.drarovan.graphics.RenderContext context) {
        com.drarovan.graphics.GraphicsContext graphics = context.getGraphics();
        graphics.setColor(getTheme().getPaint("Position Bar"));
        // x = left edge + beats × PIXELS_PER_BEAT. For example, a position of 2.5 draws the line
        // two and a half beat widths right of the left edge, 1 pixel wide, thickness pixels tall,
        // with corner radius 0.
        graphics.fillRoundedRectangle(getX() + position.get() * DocumentDragHandler.PIXELS_PER_BEAT, getY(), 1, thickness, 0);
        super.paint(context);
    }
}
