/*
 * Names the area shown highlighted; LAUNCHER_CLIPS is its only value.
 */
package unnamed;

/** The area of the document view that is shown highlighted. */
public enum HighlightArea {
    LAUNCHER_CLIPS
}
