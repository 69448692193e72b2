/*
 * An immutable length set once in the constructor; nothing bounds its sign or size.
 */
package unnamed;

/**
 * A fixed length that a widget takes along its panel's axis, in pixels.
 */
public final class Extent {
    private final long length;

    public Extent(long length) {
        this.length = length;
    }

    public long getLength() {
        return length;
    }
}
