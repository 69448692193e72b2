package unnamed;

/** The view of a warped clip's audio, in which its content is slid and warped. */
public class ClipWarpView extends NoteView {
}
