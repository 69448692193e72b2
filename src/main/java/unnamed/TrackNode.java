package unnamed;

/**
 * A track as a node of a document.
 */
public interface TrackNode {

    java.util.List getDevices();

    ProjectDocument getOwnerDocument();
}
