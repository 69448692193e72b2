/*
 * Holds a name and a set of rounded corners. The public constructor rounds every corner, and
 * withRoundedCorners returns a new style with the same name.
 */
package unnamed;

/**
 * The style of a frame: its border and the rounding of its corners.
 */
public class FrameStyle {
    private final String name;
    private final java.util.Set<com.drarovan.base.geom.Corner> roundedCorners;

    public FrameStyle(String name) {
        this(name, java.util.EnumSet.allOf(com.drarovan.base.geom.Corner.class));
    }

    private FrameStyle(String name, java.util.Set<com.drarovan.base.geom.Corner> roundedCorners) {
        this.name = name;
        this.roundedCorners = roundedCorners;
    }

    /** This frame with only the given corners rounded. */
    public FrameStyle withRoundedCorners(java.util.Set<com.drarovan.base.geom.Corner> corners) {
        // Copies into a new EnumSet, so later changes to the caller's set do not reach the new
        // style, and this style's own set is left as it was.
        java.util.EnumSet<com.drarovan.base.geom.Corner> copy = java.util.EnumSet.noneOf(com.drarovan.base.geom.Corner.class);
        copy.addAll(corners);
        return new FrameStyle(name, copy);
    }

    public String getName() {
        return name;
    }
}
