/*
 * An empty interface that marks types as type information, with no members.
 */
package unnamed;

public interface TypeInfo {
}
