/*
 * Marks a source reference; it declares no members, and SourceRefImpl implements it.
 */
package unnamed;

public interface SourceRef {
}
