package unnamed;

/**
 * An empty widget that takes up a width and a height.
 */
public class Spacer extends Widget {
    private final Widget.Property<Long> width;
    private final Widget.Property<Long> height;

    public Spacer(long width, long height) {
        this.width = new Widget.Property<>(width, null);
        this.height = new Widget.Property<>(height, null);
    }

    public static Spacer create() {
        return new Spacer(0L, 0L);
    }

    public static Spacer create(long width, long height) {
        return new Spacer(width, height);
    }

    public static Spacer ofWidth(long width) {
        return new Spacer(width, 0L);
    }

    public Widget.Property<Long> width() {
        return width;
    }

    public Widget.Property<Long> height() {
        return height;
    }
}
