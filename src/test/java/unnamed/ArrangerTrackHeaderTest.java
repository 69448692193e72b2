/*
 * Exercises the header that the arranger builds for an instrument track created through the
 * document view's action. The first test checks the header's parts: the properties panel and
 * overview tied to the track, and the mixer found inside the inner track header. It then checks
 * that the lanes toggle and the lane toggles change whether the automation-lane content is
 * visible, and that undoing the track's creation removes its header. The second test drives raw
 * presses through the windowing system's window to check that only a secondary press opens the
 * context menu, and that its item adds a permanent automation lane.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ArrangerTrackHeaderTest {

    @Test
    void aTracksArrangerHeaderShowsItsPartsAndItsLanesToggleOpensTheAutomationLanesWhoseTogglesPinAndShowAll(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        ArrangerView arranger = (ArrangerView) view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class));
        // The created track is the root group's first track, because the started document begins
        // with none.
        view.getActionTarget(DocumentView.CreateInstrumentTrackAction).trigger();
        TrackModel track = (TrackModel) document.getRootGroup().getTrack(0);

        // getTrackHeader looks the header up by track; the end of the test relies on it returning
        // null once the track is gone.
        ArrangerTrackHeader header = arranger.getTrackHeader(track);
        assertSame(track, ((TrackPropertiesPanel) WidgetSearch.findAll(header, TrackPropertiesPanel.class).get(0)).getTrack());
        TrackHeaderOverview overview = (TrackHeaderOverview) WidgetSearch.findAll(header, TrackHeaderOverview.class).get(0);
        assertSame(header.getTrackHeader(), overview.getHeader());
        assertSame(WidgetSearch.findAll(header.getTrackHeader(), MixerWidget.class).get(0), header.getMixer());
        // The automation content starts hidden, so the lanes toggle is what reveals it.
        assertFalse(overview.getContent().isVisible());
        AutomationLanesWidget lanes = (AutomationLanesWidget) WidgetSearch.findAll(overview.getContent(), AutomationLanesWidget.class).get(0);
        assertSame(track, lanes.getTrackModel());

        ((LanesToggle) WidgetSearch.findAll(header, LanesToggle.class).get(0)).press();
        assertTrue(overview.getContent().isVisible());
        // the lanes' pin toggle and pin check box unpin and pin them, the show-all check box shows all lanes
        lanes.pinLane.press();
        // Pressing pinLane hides the content again, and showAllLane brings it back.
        assertFalse(overview.getContent().isVisible());
        lanes.showAllLane.press();
        assertTrue(overview.getContent().isVisible());
        lanes.addLane.press();
        // Pressing addLane leaves the track's view-state showAllLanes flag set, which shows that
        // the flag is stored on the track model and not only in the widget.
        assertTrue(track.getViewState().getAutomation().showAllLanes().getValue());

        view.getActionTarget(CommonActions.UNDO).trigger();
        // Undo takes back the track creation, and the arranger drops the header it kept for that
        // track.
        assertNull(arranger.getTrackHeader(track));
    }

    @Test
    void aSecondaryPressInATracksAutomationLanesOpensTheirContextMenuWhoseItemAddsALane(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        ArrangerView arranger = (ArrangerView) view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class));
        view.getActionTarget(DocumentView.CreateInstrumentTrackAction).trigger();
        TrackModel track = (TrackModel) ((ProjectDocument) view.getDocument()).getRootGroup().getTrack(0);
        AutomationLanesWidget lanes = (AutomationLanesWidget) WidgetSearch.findAll(arranger.getTrackHeader(track), AutomationLanesWidget.class).get(0);
        com.drarovan.windowing_system.Window window = view.getWindow().getWindow();
        ContextMenu menu = view.getWindow().getContextMenu();

        // Button value 1 is a primary press and leaves the menu hidden, while value 2 below is the
        // secondary press that opens it. Each press is paired with a release at the same point.
        window.press(lanes.addLane, 5, 5, 1);
        window.release(5, 5);
        assertFalse(menu.isVisible());
        window.press(lanes.addLane, 5, 5, 2);
        window.release(5, 5);
        assertTrue(menu.isVisible());
        // The menu's first child is the only item checked; pressing it adds one lane to the track
        // and closes the menu.
        Button item = (Button) menu.getChild(0);
        assertEquals("Add Permanent Automation Lane", item.getText());
        item.press();
        assertEquals(1, track.getAutomationLanes().getLaneCount());
        assertFalse(menu.isVisible());
    }
}
