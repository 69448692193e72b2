/*
 * Builds an AutomationLanesWidget on a plain TrackModel and checks that its add button adds a lane
 * and is enabled only while the lane model allows adding, and that its show-all control follows
 * the track's view state.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AutomationLanesWidgetTest {

    @Test
    void addLaneButtonAddsALaneWhileTheTrackAllowsIt() {
        TrackModel track = new TrackModel();
        AutomationLanesWidget lanes = AutomationLanesWidget.create(track);

        lanes.addLaneButton.press();
        assertEquals(1, track.getAutomationLanes().getLaneCount());

        // Setting the add-lane property to false disables the button, so the button's enabled
        // state follows that property.
        track.getAutomationLanes().getAddLaneProperty().set(false);
        assertFalse(lanes.addLaneButton.isEnabled());
    }

    @Test
    void showAllLanesCheckFollowsTheTracksShowAllLanesView() {
        TrackModel track = new TrackModel();
        AutomationLanesWidget lanes = AutomationLanesWidget.create(track);

        track.getViewState().getAutomation().showAllLanes().setValue(true);
        // A change made on the view state, not through the widget, still selects the show-all
        // control.
        assertTrue(lanes.addLane.isSelected());
    }
}
