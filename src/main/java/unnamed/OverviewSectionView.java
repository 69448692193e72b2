/*
 * Maps a point, with its hit area and screen bounds, to an interaction target.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/** A section of an overview: it names what the pointer works on at each of its points. */
public interface OverviewSectionView {
    InteractionTarget getInteractionTarget(double x, double y, HitArea area, DoubleRectangle screenBounds);
}
