/*
 * A drop that also remembers its target group. The index and the copy flag go to BaseDrop, with
 * null as the third argument.
 */
package unnamed;

/**
 * A drop into a group of tracks at an index.
 */
public class GroupDrop extends BaseDrop {
    private final TrackGroup group;

    public GroupDrop(TrackGroup group, int index, boolean copy) {
        super(index, copy, null);
        this.group = group;
    }

    public TrackGroup getGroup() {
        return group;
    }
}
