/*
 * ClipListener subtype that declares no members of its own.
 */
package unnamed;

public interface ClipTrackListener extends ClipListener {

}
