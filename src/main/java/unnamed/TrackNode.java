/*
 * Gives code that holds a track node its devices, its owner document and the clip holder of each
 * scene, and turns the node into a channel track when it is one.
 */
package unnamed;

/**
 * A track as a node of a document: a channel track or a group.
 */
public interface TrackNode {

    DeviceList getDevices();

    ProjectDocument getOwnerDocument();

    /** What holds the track's clip at the index: its slot of that scene. */
    ClipHolder getContent(int index);

    /** The node as a channel track, or null where it is a group. */
    default ChannelTrack getChannelTrack() {
        return this instanceof ChannelTrack ? (ChannelTrack) this : null;
    }
}
