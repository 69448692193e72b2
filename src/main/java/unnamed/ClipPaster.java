/*
 * Pastes note clips into the slots of a target track's channel. Range pastes run copyRange with
 * one clip per slot, shifting each copy so the range start lands at beat 0, and hand each copy to
 * put. Content pastes pass each holder's clip on unchanged. Group pastes send the i-th source to
 * the group track at fromTrack plus i, which trackOf makes when it is missing. ClipCopier uses
 * copyRange and trackOf as well.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Pastes clips into the slots of a document's tracks: the content of slots or lanes, or the clips
 * that tracks hold in a time range (from, to, in beats), each moved to start at 0.
 */
public final class ClipPaster {
    private ClipPaster() {
    }

    /** Pastes the clips of the main track in the range into the target's slot at the index. */
    public static void pasteTrackAt(ProjectDocument doc, TrackNode target, int slotIndex, List<TrackNode> tracks,
            TrackNode main, double from, double to, Object options, boolean withAutomation, Object selection,
            PasteNames names) {
        // Only main's clips are pasted, all into the one slot index.
        pasteRange(main, from, to, target, slotIndex, withAutomation);
    }

    /** Pastes the content of each holder into the target's slots from the index on. */
    public static void pasteContentAt(ProjectDocument doc, List<ClipHolder> holders, ClipHolder main, Object options,
            TrackNode target, int slotIndex, boolean withAutomation, boolean withName, Object selection,
            PasteNames names) {
        // The slot advances for every holder, even an empty one: holders A, empty, B at index 2
        // put A in slot 2 and B in slot 4.
        int slot = slotIndex;
        for (ClipHolder holder : holders) {
            put(holder.getClip(), target, slot++, withAutomation, withName);
        }
    }

    /**
     * Pastes the clips of the tracks in the range into the group's tracks from the index on, at most
     * range of them; a track the group lacks is made, named as the names say.
     */
    public static void pasteTrackIntoGroup(ProjectDocument doc, List<TrackNode> tracks, TrackNode main, double from,
            double to, Object options, GroupTrack group, int fromTrack, int range, boolean withAutomation,
            Object selection, PasteNames names) {
        // range caps the count: three tracks with range 2 paste only the first two.
        for (int i = 0; i < tracks.size() && i < range; i++) {
            pasteRange(tracks.get(i), from, to, trackOf(group, fromTrack + i, tracks.get(i), names), 0, withAutomation);
        }
    }

    /**
     * Pastes the content of each holder into the first slot of the group's tracks from the index on,
     * at most range of them: a track's slot its clip, a group's slot the clips of its tracks in that
     * scene, each into a track of its own named after the track it comes from.
     */
    public static void pasteContentIntoGroup(ProjectDocument doc, List<ClipHolder> holders, ClipHolder main,
            Object options, GroupTrack group, int fromTrack, int range, boolean withAutomation, boolean withName,
            Object selection, PasteNames names) {
        // Each entry pairs a clip with the track it comes from, or with null.
        List<Object[]> clips = new ArrayList<>();
        for (ClipHolder holder : holders) {
            collect(holder, clips);
        }
        // The cap applies after flattening, so each of a group slot's clips counts toward range.
        for (int i = 0; i < clips.size() && i < range; i++) {
            put((ClipObject) clips.get(i)[0], trackOf(group, fromTrack + i, (TrackNode) clips.get(i)[1], names), 0,
                    withAutomation, withName);
        }
    }

    /** Adds the holder's clips, each with the track it comes from. */
    private static void collect(ClipHolder holder, List<Object[]> clips) {
        // A TrackSlot is checked first, so it never reaches the group-slot branch; an empty track
        // slot adds nothing.
        if (holder instanceof TrackSlot) {
            if (holder.getClip() != null) {
                clips.add(new Object[] { holder.getClip(), ((TrackSlot) holder).getParent() });
            }
        } else if (holder instanceof ClipSlot) {
            GroupTrack group = ((ClipSlot) holder).getTrackGroup();
            int scene = 0;
            // The scene is the holder's index among the group's slots, found by identity.
            while (scene < group.getSlotCount() && group.getSlot(scene) != holder) {
                scene++;
            }
            for (TrackNode track : group.getChildren()) {
                collect(track.getContent(scene), clips);
            }
        } else if (holder.getClip() != null) {
            // Any other holder, such as a lane, gives its clip with no source track, so a track
            // made for it gets no name.
            clips.add(new Object[] { holder.getClip(), null });
        }
    }

    /** The group's channel track at the index, made (named after the source) where the group has none. */
    static ChannelTrack trackOf(GroupTrack group, int index, TrackNode source, PasteNames names) {
        // An existing channel track at the index is reused as it is, and its name is left alone.
        if (index < group.getTrackCount() && group.getTrack(index) instanceof ChannelTrack) {
            return (ChannelTrack) group.getTrack(index);
        }
        // Otherwise a new instrument track is made, also when the index holds a track of another
        // kind.
        ChannelTrack track = group.createTrack(TrackType.INSTRUMENT);
        if (source instanceof ChannelTrack) {
            // names maps the source's name to the new one; without names the source's name is
            // taken unchanged.
            track.setName(names != null ? names.nameFor(((ChannelTrack) source).getName()) : ((ChannelTrack) source).getName());
        }
        // The index is clamped to the end: with two tracks, index 5 inserts at 2.
        group.insertTrack(Math.min(index, group.getTrackCount()), track);
        return track;
    }

    private static void pasteRange(TrackNode source, double from, double to, TrackNode target, int slotIndex,
            boolean withAutomation) {
        // Uses beat 0, one clip per slot and kept names; every copy goes into the same slotIndex.
        copyRange(source, from, to, 0, false, withAutomation, true, moved -> put(moved, target, slotIndex, true, true));
    }

    /**
     * Hands on a copy of each note clip of the source's slots that starts in the range (from, to, in
     * beats), moved to start at the beat plus its place in the range: of each slot its clip, or all
     * the clips it holds where allClips says so. Tells whether any was handed on.
     */
    static boolean copyRange(TrackNode source, double from, double to, double beat, boolean allClips,
            boolean withAutomation, boolean withName, Consumer<NoteClip> into) {
        ChannelTrack channel = source.getChannelTrack();
        boolean copied = false;
        if (channel != null) {
            for (ClipSlot slot : channel.getSlots()) {
                // An empty slot gives a list holding only null, which the instanceof check below
                // drops.
                for (Object each : allClips ? slot.getClips() : Collections.singletonList(slot.getClip())) {
                    NoteClip clip = each instanceof NoteClip ? (NoteClip) each : null;
                    // The range is half-open on start offsets: from 8 and to 16 take a clip at 8
                    // but not one at 16, whatever a clip's length.
                    if (clip != null && clip.getStartOffset() >= from && clip.getStartOffset() < to) {
                        NoteClip moved = clip.copy(withAutomation, withName);
                        // Each copy keeps its place in the range: with from 8 and beat 0, a clip
                        // at 10 moves to 2; with beat 32 it moves to 34.
                        moved.moveTo(beat + clip.getStartOffset() - from);
                        into.accept(moved);
                        copied = true;
                    }
                }
            }
        }
        return copied;
    }

    private static void put(ClipObject clip, TrackNode target, int slotIndex, boolean withAutomation, boolean withName) {
        ChannelTrack channel = target.getChannelTrack();
        // A null clip or a target without a channel track pastes nothing.
        if (clip != null && channel != null) {
            channel.pasteClip(clip, slotIndex, withAutomation, withName);
        }
    }
}
