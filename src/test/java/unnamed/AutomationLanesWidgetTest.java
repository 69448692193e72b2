package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AutomationLanesWidgetTest {

    @Test
    void addLaneButtonAddsALaneAndTheChecksFollowTheTrack() {
        TrackModel track = new TrackModel();
        AutomationLanesWidget lanes = AutomationLanesWidget.create(track);

        assertSame(lanes, lanes.getLanesWidget());
        lanes.addLaneButton.press();
        assertEquals(1, track.getAutomationLanes().getLaneCount());

        track.getAutomationLanes().getShowAllLanesProperty().set(true);
        assertTrue(lanes.addLane.isSelected());
        track.getAutomationLanes().getAddLaneProperty().set(false);
        assertFalse(lanes.addLaneButton.isEnabled());
    }

    @Test
    void showAllLanesCheckFollowsTheTracksShowAllLanesView() {
        TrackModel track = new TrackModel();
        AutomationLanesWidget lanes = AutomationLanesWidget.create(track);

        track.getViewState().getAutomation().showAllLanes().setValue(true);
        assertTrue(lanes.addLane.isSelected());
    }
}
