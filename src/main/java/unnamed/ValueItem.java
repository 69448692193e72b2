/*
 * A marker interface with no methods that types an object as a value item.
 */
package unnamed;

public interface ValueItem {
}
