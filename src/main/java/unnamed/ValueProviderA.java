/*
 * Adds no members; it only narrows ValueProvider to a distinct type.
 */
package unnamed;

public interface ValueProviderA extends ValueProvider {
}
