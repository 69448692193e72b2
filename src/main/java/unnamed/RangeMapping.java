/*
 * Implementations clamp values to a meter's bounds, offset for a zero point, pick the source
 * colour and paint the gradient's ends.
 */
package unnamed;

/** Maps values onto positions of a meter and gives the colours its parts are drawn with. */
public interface RangeMapping {
    double clampedMin(double value);

    double clampedMax(double value);

    double zeroOffset(double zero);

    Color resolveSource(PaintContext context, boolean overlapMarkers, boolean overlapContent);

    void renderEndpoints(PaintContext context, com.drarovan.graphics.Gradient gradient, double length, boolean start,
            boolean overlapMarkers);
}
