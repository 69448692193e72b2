/*
 * Copies note clips onto a target track's timeline by adding each copy, moved to a beat, to the
 * clip list of the track's first slot. Range copies go through ClipPaster.copyRange with every
 * clip of each slot taken, while content copies place each holder's clip whole. Group copies send
 * the i-th source to the group track at firstLane plus i, which ClipPaster.trackOf makes when it
 * is missing. Each method ORs the per-item results, so it answers true when at least one clip was
 * copied.
 */
package unnamed;

import java.util.List;

/**
 * Copies clips onto the timeline of a document's tracks at a beat: the content of slots or lanes,
 * or the clips that tracks hold in a time range (from, to, in beats). A copied clip goes into the
 * clips of the target track's first slot, moved to start where it is copied to; each copy tells
 * whether anything was copied.
 */
public final class ClipCopier {
    private ClipCopier() {
    }

    public static boolean copyTrackTo(ProjectDocument doc, TrackNode target, double start, double end,
            List<TrackNode> tracks, TrackNode main, double from, double to, Object options, boolean withAutomation,
            boolean withName, Object selection, CopyNames names) {
        // Only main's clips are copied, and the range is cut to the span from start to end: start
        // 16, end 20, from 0 and to 8 give to = min(8, 4) = 4, so clips starting in [0, 4) land at
        // 16 to 20.
        return copyRange(main, from, Math.min(to, from + end - start), target, start, withAutomation);
    }

    public static boolean copyContentTo(ProjectDocument doc, List<ClipHolder> holders, ClipHolder main, Object options,
            TrackNode target, double startBeat, boolean withAutomation, CopyNames names, Object selection) {
        boolean copied = false;
        for (ClipHolder holder : holders) {
            // Every holder's clip goes to the same startBeat; |= rather than || keeps calling
            // place after the first success.
            copied |= place(holder.getClip(), target, startBeat, withAutomation);
        }
        return copied;
    }

    /** Copies each track's range onto the group's tracks from the lane on; a track the group lacks is made. */
    public static boolean copyTrackIntoGroup(ProjectDocument doc, GroupTrack group, int firstLane, double start,
            double end, List<TrackNode> tracks, TrackNode main, double from, double to, boolean withAutomation,
            boolean withName, Object selection, CopyNames names) {
        boolean copied = false;
        for (int i = 0; i < tracks.size(); i++) {
            // Track i goes to lane firstLane + i, and its range is cut to the same span as in
            // copyTrackTo.
            copied |= copyRange(tracks.get(i), from, Math.min(to, from + end - start),
                    ClipPaster.trackOf(group, firstLane + i, tracks.get(i), names), start, withAutomation);
        }
        return copied;
    }

    public static boolean copyContentIntoGroup(ProjectDocument doc, List<ClipHolder> holders, ClipHolder main,
            Object options, GroupTrack group, int firstLane, double startBeat, boolean withAutomation, CopyNames names,
            Object selection) {
        boolean copied = false;
        for (int i = 0; i < holders.size(); i++) {
            // Content has no source track, so a track made here gets no name.
            copied |= place(holders.get(i).getClip(), ClipPaster.trackOf(group, firstLane + i, null, names), startBeat,
                    withAutomation);
        }
        return copied;
    }

    private static boolean copyRange(TrackNode source, double from, double to, TrackNode target, double start,
            boolean withAutomation) {
        ChannelTrack channel = target.getChannelTrack();
        // && short-circuits, so a target without a channel track copies nothing and answers false.
        return channel != null && ClipPaster.copyRange(source, from, to, start, true, withAutomation, true,
                copy -> channel.getSlots().get(0).getClips().add(copy));
    }

    private static boolean place(ClipObject clip, TrackNode target, double beat, boolean withAutomation) {
        ChannelTrack channel = target.getChannelTrack();
        // Only note clips are copied; anything else, null included, answers false.
        if (!(clip instanceof NoteClip) || channel == null) {
            return false;
        }
        NoteClip copy = ((NoteClip) clip).copy(withAutomation, true);
        copy.moveTo(beat);
        channel.getSlots().get(0).getClips().add(copy);
        return true;
    }
}
