/*
 * A marker interface with no methods that types an object as a value object.
 */
package unnamed;

public interface ValueObject {
}
