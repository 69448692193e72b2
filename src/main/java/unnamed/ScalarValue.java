/*
 * An empty marker interface for scalar values, declaring no members.
 */
package unnamed;

public interface ScalarValue {
}
