/*
 * A marker interface with no methods that types an object as a value model.
 */
package unnamed;

public interface ValueModel {
}
