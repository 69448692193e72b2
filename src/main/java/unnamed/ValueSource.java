/*
 * Supplies one value, asked for through currentValue each time it is needed.
 */
package unnamed;

/**
 * A source of one value, read when it is computed.
 */
public interface ValueSource {

    Object currentValue();
}
