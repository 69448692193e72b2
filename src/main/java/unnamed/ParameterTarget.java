/*
 * Declares no members; implementing it only tags a type.
 */
package unnamed;

public interface ParameterTarget {
}
