package unnamed;

/** A row of small icon buttons above the tool selector of the transport panel. */
public class ToolStrip extends Box {

    /**
     * A factory for a horizontal box with one unit of spacing between its children; callers add
     * the buttons afterwards.
     */
    public static ToolStrip create() {
        ToolStrip strip = new ToolStrip();
        strip.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        strip.setSpacing(1);
        return strip;
    }
}
