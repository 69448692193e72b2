/*
 * Measures a project against the limits of its licence level and tells listeners when the measures
 * move. The constructor takes the limits for the level, counts once, sets the notification flag
 * and registers recount as an undo listener, so each later edit runs recount. Recount compares a
 * fresh count with the cached one and, only on a difference, updates the flag and fires a Change.
 * The count getters do not read that cache: each one walks the track tree again.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.LimitationState;
import com.drarovan.ramona.core.BooleanValue;

/**
 * How far a project goes against the limits of a licence level. The numbers are counted from the
 * project's tracks: its groups, its other tracks, its scenes (the root group's slots) and the
 * devices on its tracks, which the plug-in host hosts, each time they are read; effect tracks count
 * apart from the others. The hardware manager opens no device, so no hardware counts. After each
 * edit of the project the counts are taken again, and the listeners hear of it where one changed.
 */
public class ProjectLimitationState implements LimitationState {
    private final ProjectDocument project;
    private final LimitsSpec limits;
    private final ListenerList listeners = new ListenerList();
    private final BooleanValue notificationVisible = new BooleanValue(false);
    /**
     * Kept in a field so that one Runnable instance is the one registered with the undo listeners.
     */
    private final Runnable recount = this::recount;
    /**
     * The cache that recount compares against, in the slot layout count returns; it is replaced
     * only when some slot differs.
     */
    private int[] counts;

    public ProjectLimitationState(ProjectDocument project, LicenseLevel level) {
        this.project = project;
        this.limits = LimitsTable.limitsFor(level);
        // Counted before the flag is set so that counts holds a baseline for the first recount;
        // isExceeded then counts again for itself.
        counts = count();
        notificationVisible.set(isExceeded());
        // Registered last, once counts, limits and the flag are all set, so a recount that an edit
        // triggers finds a complete state.
        com.drarovan.ramona.core.ChangeContext.addUndoListener(recount);
    }

    /** Takes the counts again; the listeners hear of it where one changed. */
    public void recount() {
        int[] now = count();
        // Arrays.equals compares slot by slot, so an edit that removes one plain track and adds
        // another leaves every slot equal and fires nothing.
        if (!java.util.Arrays.equals(now, counts)) {
            counts = now;
            // The flag is updated before the event, so listeners that read it during the event see
            // the new state.
            notificationVisible.set(isExceeded());
            listeners.fireEvent(new Change(this));
        }
    }

    /** The groups, other tracks, scenes, devices and effect tracks of the project. */
    int[] count() {
        // Slots: 0 groups, 1 other tracks, 2 scenes, 3 devices, 4 effect tracks. Example: a root
        // holding one group with two plain tracks of one device each and an effect track of three
        // devices, with eight root slots, gives {1, 2, 8, 5, 1}.
        int[] found = new int[5];
        countTracks(project.getRootGroup().getChildren(), found);
        // Set after the walk, which never touches slot 2; only the root group's slots count, not
        // those of nested groups.
        found[2] = project.getRootGroup().getSlotCount();
        return found;
    }

    /**
     * Depth first: a group counts itself and then its children, at any depth, and a group's own
     * device list is never counted.
     */
    private static void countTracks(List<?> tracks, int[] found) {
        for (Object track : tracks) {
            if (track instanceof GroupTrack) {
                found[0]++;
                countTracks(((GroupTrack) track).getChildren(), found);
            } else {
                // A TrackModel of type EFFECT goes to slot 4; every other non-group item,
                // including one that is not a TrackModel, goes to slot 1.
                found[track instanceof TrackModel && ((TrackModel) track).getTrackType() == TrackType.EFFECT ? 4 : 1]++;
                if (track instanceof TrackModel) {
                    // Only TrackModel items add devices; an item of another class counts as a
                    // track but adds none.
                    found[3] += ((TrackModel) track).getDeviceList().getDeviceCount();
                }
            }
        }
    }

    @Override
    public BooleanValue notificationVisibleValue() {
        return notificationVisible;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.removeListener(listener);
    }

    @Override
    public boolean isExceeded() {
        // Each getter walks the tree again, so one call counts the project five times; the
        // hardware counts are always 0, so those two terms hold only for a limit below zero.
        return getTrackGroupCount() > getTrackGroupLimit() || getMainTrackCount() > getMainTrackLimit()
                || getEffectTrackCount() > getEffectTrackLimit() || getSceneCount() > getSceneLimit()
                || getPluginCount() > getPluginLimit() || getHardwareInstrumentCount() > getHardwareInstrumentLimit()
                || getHardwareEffectCount() > getHardwareEffectLimit();
    }

    private static ValueHolder exceeded(int count, int limit) {
        // Strictly greater: a count equal to its limit is not exceeded, so 8 scenes against a
        // limit of 8 gives false.
        return new ValueHolder(count > limit);
    }

    @Override
    public int getTrackGroupLimit() {
        return limits.getMaxTrackGroups();
    }

    @Override
    public int getTrackGroupCount() {
        return count()[0];
    }

    @Override
    public ValueHolder trackGroupsExceeded() {
        return exceeded(getTrackGroupCount(), getTrackGroupLimit());
    }

    @Override
    public int getMainTrackLimit() {
        return limits.getMaxMainTracks();
    }

    @Override
    public int getMainTrackCount() {
        return count()[1];
    }

    @Override
    public ValueHolder mainTracksExceeded() {
        return exceeded(getMainTrackCount(), getMainTrackLimit());
    }

    @Override
    public int getEffectTrackLimit() {
        return limits.getMaxEffectTracks();
    }

    @Override
    public int getEffectTrackCount() {
        return count()[4];
    }

    @Override
    public ValueHolder effectTracksExceeded() {
        return exceeded(getEffectTrackCount(), getEffectTrackLimit());
    }

    @Override
    public int getSceneLimit() {
        return limits.getMaxScenes();
    }

    @Override
    public int getSceneCount() {
        return count()[2];
    }

    @Override
    public ValueHolder scenesExceeded() {
        return exceeded(getSceneCount(), getSceneLimit());
    }

    @Override
    public int getPluginLimit() {
        return limits.getMaxPlugins();
    }

    @Override
    public int getPluginCount() {
        return count()[3];
    }

    @Override
    public ValueHolder pluginsExceeded() {
        return exceeded(getPluginCount(), getPluginLimit());
    }

    @Override
    public int getHardwareInstrumentLimit() {
        return limits.getMaxHardwareInstruments();
    }

    @Override
    public int getHardwareInstrumentCount() {
        return 0;
    }

    @Override
    public ValueHolder hardwareInstrumentsExceeded() {
        return exceeded(getHardwareInstrumentCount(), getHardwareInstrumentLimit());
    }

    @Override
    public int getHardwareEffectLimit() {
        return limits.getMaxHardwareEffects();
    }

    @Override
    public int getHardwareEffectCount() {
        return 0;
    }

    @Override
    public ValueHolder hardwareEffectsExceeded() {
        return exceeded(getHardwareEffectCount(), getHardwareEffectLimit());
    }
}
