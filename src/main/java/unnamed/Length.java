package unnamed;

/**
 * A length on screen, in pixels, as a widget is sized by it.
 */
public final class Length {
    private final long value;

    public Length(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Length && ((Length) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
