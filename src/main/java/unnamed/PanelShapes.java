/*
 * An immutable shape factory keyed by a corner radius. NORMAL has radius 4, and small() halves the
 * radius into a new instance (4 → 2 → 1), leaving the original unchanged.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;

import com.drarovan.base.geom.Corner;

/** The shapes of the parts of a panel: rectangles rounded by the panel's radius, or a small one. */
public class PanelShapes {
    public static final PanelShapes NORMAL = new PanelShapes(4);
    private final double radius;

    private PanelShapes(double radius) {
        this.radius = radius;
    }

    public PanelShapes small() {
        return new PanelShapes(radius / 2);
    }

    /** A rectangle rounded at each corner. */
    public RoundedRect roundedRect() {
        return new RoundedRect(radius, EnumSet.allOf(Corner.class));
    }

    /** A rectangle rounded by the radius at the corners given, square at the others. */
    public record RoundedRect(double radius, Set<Corner> corners) {

        public RoundedRect withCorners(Set<Corner> rounded) {
            // EnumSet.copyOf rejects an empty collection that is not an EnumSet, which is why the
            // empty case is handled apart. Either way the record gets its own set, not the
            // caller's.
            return new RoundedRect(radius, rounded.isEmpty() ? EnumSet.noneOf(Corner.class) : EnumSet.copyOf(rounded));
        }
    }
}
