/*
 * An immutable offset and blur, both set once in the constructor; only the offset has a getter.
 */
package unnamed;

/** How a panel's shadow is drawn: how far it falls below the panel and how soft it is. */
public class ShadowStyle {
    private final int offset;
    private final int blur;

    public ShadowStyle(int offset, int blur) {
        this.offset = offset;
        this.blur = blur;
    }

    public int getOffset() {
        return offset;
    }
}
