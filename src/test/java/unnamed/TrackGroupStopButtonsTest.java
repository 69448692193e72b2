/*
 * Checks that a group's stop buttons register the master track's content with the arranger. When
 * the group is selected, they swap that row for the group panel. Arranger records each register
 * and unregister call in log. The group helper builds a GroupTrackModel around a given master
 * track and selection, and TrackGroupHeaderTest reuses it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

class TrackGroupStopButtonsTest {

    /** The arranger the stop buttons sit in; it logs what registers with it. */
    static class Arranger extends Container implements ArrangerContext {
        /**
         * Holds "content", "-content", "group" and "-group" in call order, so the test compares
         * whole sequences.
         */
        final List<String> log = new ArrayList<>();
        final FooterPool pool = new FooterPool();

        Arranger() {
            super(com.drarovan.base.geom.Orientation.VERTICAL, 0);
        }

        public void registerContent(Container content, Track track) { log.add("content"); }
        public void unregisterContent(Container content, Track track) { log.add("-content"); }
        /**
         * Returns the same pool on every call.
         */
        public FooterPool getFooterPool() { return pool; }
        public void registerGroup(SwitchWidget panel, GroupTrackModel model) { log.add("group"); }
        public void unregisterGroup(SwitchWidget panel, GroupTrackModel model) { log.add("-group"); }
        /**
         * Returns the arranger itself, so launcher registrations land in the same log.
         */
        public ArrangerContext getLauncherContext() { return this; }
        public void stopClips(Track track) { }
    }

    /** A group whose master track and selection are those given. */
    static GroupTrackModel group(Track master, TrackSelectionState selection) {
        // Created once per group, so every getViewState call returns the same object.
        TrackViewState view = new TrackViewState();
        return new GroupTrackModel() {
            public Track getMasterTrack() { return master; }
            public Object getColor() { return null; }
            // Each call returns a new BooleanValue that is always true.
            public BooleanValue colorVisibility() { return new BooleanValue(true); }
            public TrackViewState getViewState() { return view; }
            public TrackSelectionState getSelection() { return selection; }
            public void insert(List tracks, int index, boolean copy) { }
        };
    }

    @Test
    void selectingTheGroupSwapsTheMasterRowForTheGroupPanel() {
        TrackModel master = new TrackModel();
        TrackSelectionState selection = new TrackSelectionState();
        GroupTrackModel group = group(master, selection);
        Arranger arranger = new Arranger();
        TrackGroupStopButtons buttons = TrackGroupStopButtons.create(group, arranger);
        arranger.add(buttons);
        assertTrue(buttons.getWidgetType().isSubtypeOf(ServiceRegistry.stopButtonsSuperType()));
        TrackGroupLayout layout = (TrackGroupLayout) buttons.getChild(0);
        // Attaching the layout registers the master's content once.
        layout.attach(arranger);
        assertEquals(List.of("content"), arranger.log);

        // Selecting the group first unregisters the master's content and then registers the group
        // panel.
        selection.selectedProperty().set(true);
        assertEquals(List.of("content", "-content", "group"), arranger.log);
    }
}
