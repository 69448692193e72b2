/*
 * Holds a lane count and three boolean values. The show-all value comes from the setting passed
 * in; the pinned and can-add values are local to this model.
 */
package unnamed;

/** The automation lanes of a track: how many it has, and the switches of their view. */
public class AutomationLanesModel {
    private final BooleanValue pinned = new BooleanValue(false);
    private final BooleanValue showAllLanes;
    private final BooleanValue canAddLane = new BooleanValue(true);
    private int laneCount;

    /** showAllLanes: the track's view switch, which the lanes' "show all" reads and sets. */
    public AutomationLanesModel(BooleanSetting showAllLanes) {
        this.showAllLanes = showAllLanes.asValue();
    }

    /** Whether the lanes stay shown. */
    public BooleanValue getToggleProperty() {
        // The toggle and pin getters return the same value object, so setting either one changes
        // both.
        return pinned;
    }

    public BooleanValue getPinProperty() {
        return pinned;
    }

    public BooleanValue getShowAllLanesProperty() {
        return showAllLanes;
    }

    /** Whether a lane can be added. */
    public BooleanValue getAddLaneProperty() {
        return canAddLane;
    }

    /**
     * This only raises the count; canAddLane is not read here, and the count never goes down.
     */
    public void addLane() {
        laneCount++;
    }

    public int getLaneCount() {
        return laneCount;
    }
}
