/*
 * Three modes a drag can take: objects, a time range, or splitting.
 */
package unnamed;

/** What a drag in the editors selects: objects, a time range, or where to split. */
public enum SelectionMode {
    OBJECT, TIME_SELECTION, SPLIT
}
