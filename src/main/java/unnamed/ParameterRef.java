/*
 * Declares no members; implementing it only tags a type as a parameter reference.
 */
package unnamed;

public interface ParameterRef {
}
