/*
 * Finds the span of a group's clips by scanning every clip in every slot, keeping the smallest
 * start and the largest start plus length. Lanes grow on demand, so any non-negative index is
 * valid. The loop region is fetched through the group's document on each call rather than stored.
 */
package unnamed;

/**
 * The arranger of a group's tracks: the clips laid out on its timeline, from the start of the
 * first to the end of the last, its lanes, each made on first use, and the document's loop region.
 */
public class Arranger {
    private final GroupTrack group;
    private final java.util.List<ArrangerLane> lanes = new java.util.ArrayList<>();
    private final Timeline timeline = new Timeline() {
    };

    public Arranger(GroupTrack group) {
        this.group = group;
    }

    /** Where the earliest clip starts, in beats; 0 while there is none. */
    public double getContentStart() {
        // The minimum starts at Double.MAX_VALUE so that any clip lowers it, and a value still at
        // MAX_VALUE means no clip was seen; clips at 4 (length 2) and 1 (length 3) give a start of
        // 1.
        double[] range = contentRange(group, new double[] { Double.MAX_VALUE, 0 });
        return range[0] == Double.MAX_VALUE ? 0 : range[0];
    }

    /** Where the latest clip ends, in beats; 0 while there is none. */
    public double getContentEnd() {
        // The maximum starts at 0, so clips at 4 (length 2) and 1 (length 3) give an end of max(6,
        // 4) = 6.
        return contentRange(group, new double[] { Double.MAX_VALUE, 0 })[1];
    }

    /** The range of the clips of the group's scenes, which hold those of its tracks. */
    private static double[] contentRange(GroupTrack group, double[] range) {
        for (int i = 0; i < group.getSlotCount(); i++) {
            for (Clip clip : group.getSlot(i).getClips()) {
                range[0] = Math.min(range[0], clip.getStartOffset());
                range[1] = Math.max(range[1], clip.getStartOffset() + clip.getLength());
            }
        }
        return range;
    }

    public LoopRegion getLoop() {
        return group.getDocument().getArrangement().getLoop().getRegion();
    }

    /** The lane at the index, made (with those before it) on first use. */
    public ArrangerLane getLane(int index) {
        // A request for index 3 on an empty list adds lanes 0 to 3; a negative index adds nothing
        // and get then throws.
        while (lanes.size() <= index) {
            lanes.add(new ArrangerLane());
        }
        return lanes.get(index);
    }

    public Timeline getTimeline() {
        return timeline;
    }
}
