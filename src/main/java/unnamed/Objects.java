/*
 * equalsValue treats two nulls as equal, and null as unequal to anything else.
 */
package unnamed;

/**
 * Comparisons that take null as a value.
 */
public final class Objects {
    private Objects() {
    }

    public static boolean equalsValue(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
