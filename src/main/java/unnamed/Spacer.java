/*
 * Reserves space by setting a preferred width and height, and also keeps both as Widget.Property
 * values.
 */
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
        setPreferredWidth(width);
        setPreferredHeight(height);
    }

    public static Spacer create() {
        // Zero by zero, so it takes no preferred room.
        return new Spacer(0L, 0L);
    }

    /** A space of the least length, along and across its row or column; it grows along when its largest length is more. */
    public static Spacer create(long min, long max) {
        // Both sides take min. With min 4 and max 10 the stretch is 1, so the spacer can grow;
        // with max at or below min the stretch is 0 and it stays fixed.
        Spacer spacer = new Spacer(min, min);
        spacer.setStretch(max > min ? 1f : 0f);
        return spacer;
    }

    public static Spacer ofWidth(long width) {
        return new Spacer(width, 0L);
    }

    public Widget.Property<Long> width() {
        return width;
    }
}
