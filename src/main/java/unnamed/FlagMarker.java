/*
 * A marker interface with no methods; implementing it is all it requires.
 */
package unnamed;

public interface FlagMarker {
}
