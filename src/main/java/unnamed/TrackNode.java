package unnamed;

/**
 * A track as a node of a document.
 */
public interface TrackNode {

    java.util.List getDevices();

    ProjectDocument getOwnerDocument();

    /** What holds the track's clip at the index: its slot of that scene. */
    ClipHolder getContent(int index);
}
