/*
 * Marker interface that adds no members to EditorTarget.
 */
package unnamed;

public interface DetailEditorTarget extends EditorTarget {
}
