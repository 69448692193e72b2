/*
 * Marks the value that a slot node's config reference holds; it declares no members.
 */
package unnamed;

public interface SourceHolder {
}
