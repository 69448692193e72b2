package unnamed;

/**
 * A fixed width that a widget keeps.
 */
public class WidthConstraint {
    private final long width;

    public WidthConstraint(long width) {
        this.width = width;
    }

    public long getWidth() {
        return width;
    }
}
