/*
 * A marker interface with no methods; implementing it only marks a type.
 */
package unnamed;

public interface ClipListener {
}
