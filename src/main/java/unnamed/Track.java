/*
 * Combines a track base, a referenceable and a channel into one view of a track, giving names,
 * layout, routing outputs and per-track UI state to the code that reads it. Only getAncestor has
 * behavior here: it climbs the chain of owners above the implementing object.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Channel;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.Referenceable;

/**
 * A track as the track headers, routing menus and target filters see it.
 */
public interface Track extends TrackBase, Referenceable, Channel {

    Object getName();

    Object getDisplayName();

    com.drarovan.ramona.core.NameParameter nameProperty();

    com.drarovan.ramona.core.NameParameter fallbackNameProperty();

    Object getColor();

    int getIndex();

    Document getDocument();

    /**
     * The indent of the track's header: 1 for a track in a group, else 0.
     */
    Object getIndent();

    Object getLane();

    Object getPreFaderOutput();

    Object getPostFaderOutput();

    Object getNoteOutput();

    /**
     * Whether the element belongs to this track.
     */
    boolean contains(Element element);

    /** Whether the track shows its sub-tracks, and which it has. */
    GroupState getGroupState();

    DeviceList getDeviceList();

    /** Whether the track is selected. */
    TrackSelectionState getSelection();

    TrackViewState getViewState();

    /** The track's mixer channel: its volume, pan and mute. */
    ChannelStrip getChannelStrip();

    /** The nearest of the track's owners that is of the type, or null. */
    default Object getAncestor(Class type) {
        // Starts at the track's parent, not the track itself, and casts each step to
        // ChangeContext, so the track and every owner must be one or the cast throws. For example,
        // with owners A then B above the track and a type that matches only B, it skips A and
        // returns B.
        for (Object owner = ((com.drarovan.ramona.core.ChangeContext) this).getParent(); owner != null;
                owner = ((com.drarovan.ramona.core.ChangeContext) owner).getParent()) {
            if (type.isInstance(owner))
                return owner;
        }
        return null;
    }
}
