/*
 * Declares no members; types take it on only as a marker.
 */
package unnamed;

public interface EditorTarget {
}
