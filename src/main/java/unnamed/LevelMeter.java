/*
 * Keeps the level, the peak and the text flag as observable values for a channel or style source.
 * Painting goes to a pluggable renderer and then to the children.
 */
package unnamed;

/** Shows a level and the peak level, from 0 to 1. */
public class LevelMeter extends Widget {
    /**
     * Both the level and the peak start at 0.0.
     */
    private final Property<Double> level = new Property<>(0.0, null);
    private final Property<Double> peak = new Property<>(0.0, null);
    private final Property<Boolean> textVisible = new Property<>(true, null);
    private Object source;
    private Object scaleStyle;
    private MeterRenderer renderer;

    public static LevelMeter create() {
        return new LevelMeter();
    }

    /** A meter of the channel or style; with text the level is shown as a number too. */
    public static LevelMeter create(Object source, boolean withText) {
        LevelMeter meter = new LevelMeter();
        meter.source = source;
        // The text flag starts as true; this is the only factory that can turn it off.
        meter.textVisible.set(withText);
        return meter;
    }

    /** The channel whose level the meter shows. */
    public void setLevelSource(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    public Property<Double> levelProperty() {
        return level;
    }

    public Property<Double> peakProperty() {
        return peak;
    }

    public Property<Boolean> textVisible() {
        return textVisible;
    }

    public void setScaleStyle(Object style) {
        scaleStyle = style;
    }

    public void setGap(int gap) {
        setSpacing(gap);
    }

    public void setWidth(int width) {
        // Sets only the preferred width; the laid-out width can differ.
        setPreferredWidth(width);
    }

    /** What paints the meter; without one it paints only its children. */
    public void setRenderer(MeterRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void paint(com.drarovan.graphics.RenderContext context) {
        // Without a renderer the meter itself draws nothing.
        if (renderer != null) {
            renderer.paint(context, this);
        }
        // The renderer paints first, so the children paint over it.
        super.paint(context);
    }
}
