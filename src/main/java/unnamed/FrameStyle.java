package unnamed;

/**
 * The style of a frame: its border and the rounding of its corners.
 */
public class FrameStyle {
    private final String name;

    public FrameStyle(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
