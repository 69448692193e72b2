package unnamed;

/** A clip whose audio is warped to the beat. */
public class WarpClip {
    private final Warp warp = new Warp();

    public Warp getWarp() {
        return warp;
    }

    /** The clip's warping. */
    public static class Warp {
        private final WarpMap warpMap = new WarpMap();

        public WarpMap getWarpMap() {
            return warpMap;
        }
    }
}
