/*
 * An empty interface that types implement to be marked, with no members.
 */
package unnamed;

public interface TypeMarker {
}
