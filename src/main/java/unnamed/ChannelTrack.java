/*
 * Declares the state of a track with its own channel: colour, icon and name with their setters, a
 * list of clip slots, the controller lanes, the automation set and a bindable timeline property.
 * pasteClip copies a clip into a slot chosen by index.
 */
package unnamed;

import java.util.List;

/**
 * A track with its own channel (instrument or audio), as opposed to a group track; it has a colour
 * and an icon of its own, a clip slot per scene, the lanes of its MIDI controllers and its
 * automation, and the timeline it is bound to.
 */
public interface ChannelTrack extends TrackNode {

    Object getColor();

    void setColor(Object color);

    String getIcon();

    void setIcon(String icon);

    String getName();

    void setName(String name);

    List<ClipSlot> getSlots();

    ControllerLanes getControllerLanes();

    TrackAutomationSet getAutomationSet();

    Widget.Property<Timeline> getTimelineBinding();

    /** Puts a copy of the clip in the slot at the index; the flags say whether its automation and its name come along. */
    void pasteClip(Clip clip, int slotIndex, boolean withAutomation, boolean withName);
}
