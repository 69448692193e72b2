/*
 * Extends ClipContent with a single length accessor that implementers supply.
 */
package unnamed;

/** Clip content with a length of its own, in beats. */
public interface NoteData extends ClipContent {

    double getLength();
}
