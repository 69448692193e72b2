/*
 * Owns one Warp, and through it one WarpMap, for the clip's whole life, plus a content offset in
 * beats.
 */
package unnamed;

/** A clip whose audio is warped to the beat. */
public class WarpClip {
    private final Warp warp = new Warp();
    private double contentOffset;

    public Warp getWarp() {
        return warp;
    }

    /** How far, in beats, the content is slid within the clip. */
    public double getContentOffset() {
        return contentOffset;
    }

    /** Slides the content within the clip by the offset. */
    public void slide(double offset) {
        // Offsets accumulate: sliding by 2 and then by -0.5 leaves 1.5, and nothing clamps the
        // sum.
        contentOffset += offset;
    }

    /** The clip's warping. */
    public static class Warp {
        private final WarpMap warpMap = new WarpMap();

        public WarpMap getWarpMap() {
            return warpMap;
        }
    }
}
