/*
 * Declares a clip slot's link to its place in a project (parent document and track group), its
 * clips, and the setters that rename it or replace its content.
 */
package unnamed;

/** A scene's clip slot; it is the channel document of the widget that shows it. */
public interface ClipSlot extends ChannelDocument, ClipHolder, ClipOrigin {

    ProjectDocument getParentDocument();

    GroupTrack getTrackGroup();

    java.util.List<Clip> getClips();

    /** Adds the slot's clips to the list. */
    void collectClips(java.util.List<Clip> clips);

    double getStartOffset();

    void setName(String name);

    /** Puts the content in the slot, in place of what it held. */
    void setClip(ClipContent content);
}
