/*
 * Paints a meter from its level and peak properties, each clamped to 0..1 by fraction and scaled
 * by the meter's width. Both shapes use one theme paint, looked up by name on every paint call.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.RenderContext;

/**
 * Paints a level meter of the transport panel: its level (0 to 1) as a bar from its left end in the
 * theme's paint of the meter, and the peak, where the meter shows one, as a line.
 */
public abstract class MeterRenderer {
    private final TransportPanel panel;
    private final String paint;
    private final boolean peak;

    protected MeterRenderer(TransportPanel panel, String paint, boolean peak) {
        this.panel = panel;
        this.paint = paint;
        this.peak = peak;
    }

    public void paint(RenderContext context, LevelMeter meter) {
        GraphicsContext graphics = context.getGraphics();
        graphics.setColor(panel.getTheme().getPaint(paint));
        graphics.fillRoundedRectangle(meter.getX(), meter.getY(), meter.getWidth() * fraction(meter.levelProperty().get()),
                meter.getHeight(), 1);
        if (peak) {
            // The line is one pixel wide and ends at the peak position: width 200 and peak 0.5
            // start it at x + 99.
            graphics.fillRoundedRectangle(meter.getX() + meter.getWidth() * fraction(meter.peakProperty().get()) - 1,
                    meter.getY(), 1, meter.getHeight(), 0);
        }
    }

    private static double fraction(Double level) {
        // Null reads as 0 and values are clamped, so 1.4 gives 1 and -0.2 gives 0, and the bar
        // never runs past the meter.
        return Math.max(0, Math.min(1, level == null ? 0 : level));
    }
}
