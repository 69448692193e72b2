/*
 * Builds a track widget over a document's root group inside a minimal track context and checks
 * that it follows the document. Its action focuses the selected track or group and scrolls the
 * selected header into view. Highlighting marks the headers active and refreshes the context
 * exactly once. Tracks inserted or removed later gain or lose their list entry and header.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TrackWidgetTest {

    /** The track context the widget sits in. */
    static class Context extends Widget implements TrackContext {
        /**
         * Counts refresh calls so that a test can check that highlighting refreshes exactly once.
         */
        int refreshed;

        public boolean isDetached() {
            return false;
        }

        /**
         * Each call returns a new handler, and the settings getter below likewise returns new
         * settings, so the tests share no state through them.
         */
        public FocusHandler getFocusHandler() {
            return new FocusHandler();
        }

        public DisplaySettings getDisplaySettings() {
            return new HeaderSettings();
        }

        public void refresh() {
            refreshed++;
        }
    }

    @Test
    void theTrackActionFocusesTheSelectedTrackAndRevealsItsHeader() {
        ProjectDocument doc = ProjectDocument.create();
        TrackModel first = new TrackModel();
        TrackModel second = new TrackModel();
        doc.getRootGroup().addTrack(first);
        doc.getRootGroup().addTrack(second);
        Context context = new Context();
        TrackWidget widget = TrackWidget.create(doc.getRootGroup(), context);
        // The widget is wrapped in a scroll pane so that revealing a header can be checked through
        // the pane's offset.
        ScrollPane pane = ScrollPane.wrap(widget);
        context.add(pane);
        ((Widget) widget.findTrackWidget(second)).setBounds(0, 40, 100, 40);

        ((ProjectDocument.DocumentUiStateImpl) doc.getSelectionState()).select(1);
        assertTrue(widget.handleAction());
        assertSame(second, doc.getSelectionState().getFocusedTrack().get());
        assertEquals(40.0, pane.getOffsetProperty().get());

        widget.setHighlighted(true);
        assertTrue(((MixerTrackHeader) widget.findTrackWidget(first)).isActive());
        assertEquals(1, context.refreshed);
    }

    @Test
    void aTrackInsertedIntoTheDocumentLaterGetsItsPlaceAndHeaderAndLosesThemWhenTakenOut() {
        ProjectDocument doc = ProjectDocument.create();
        doc.getRootGroup().addTrack(new TrackModel());
        TrackWidget widget = TrackWidget.create(doc.getRootGroup(), new Context());
        TrackModel inserted = new TrackModel();
        doc.getRootGroup().insertTrack(0, inserted);
        assertSame(inserted, widget.getModel().trackList().get(0));
        assertNotNull(widget.findTrackWidget(inserted));

        // Removal goes through the group's entry list directly, and the widget must still drop the
        // track and its header.
        doc.getRootGroup().getEntries().remove(inserted);
        assertEquals(1, widget.getModel().trackList().size());
        assertNull(widget.findTrackWidget(inserted));
    }

    @Test
    void theTrackActionWithAGroupSelectedFocusesTheGroupAndSelectsNoRow() {
        ProjectDocument doc = ProjectDocument.create();
        doc.getRootGroup().addTrack(new TrackModel());
        GroupTrack group = doc.getRootGroup().createGroup();
        doc.getRootGroup().addTrack(group);
        Context context = new Context();
        TrackWidget widget = TrackWidget.create(doc.getRootGroup(), context);
        context.add(widget);

        // selectContainer selects the group as a whole, so the action focuses the group and the
        // model is left with no selected row.
        doc.getSelectionState().selectContainer(group);
        assertTrue(widget.handleAction());
        assertSame(group, doc.getSelectionState().getFocusedTrack().get());
        assertNull(widget.getModel().selectedTrack().get());
    }
}
