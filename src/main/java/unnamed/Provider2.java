/*
 * Extends BaseProvider with a provide method that returns a ProvidedItem.
 */
package unnamed;

public interface Provider2 extends BaseProvider {
ProvidedItem provide();
}
