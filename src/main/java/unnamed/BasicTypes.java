/*
 * Holds one shared byte value type spanning Byte.MIN_VALUE to Byte.MAX_VALUE, which is -128 to
 * 127.
 */
package unnamed;

/**
 * The value types of the plain values the fields hold.
 */
public final class BasicTypes {
    private static final ValueType BYTE = new ValueType("byte", 0, false, null, Byte.MIN_VALUE, Byte.MAX_VALUE) {
    };

    private BasicTypes() {
    }

    public static ValueType byteType() {
        return BYTE;
    }
}
