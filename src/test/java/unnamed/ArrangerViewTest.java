/*
 * Creates an audio track through the document view and finds its header in the arranger's track
 * widget. Editing the header's EditableLabel renames the track, and undo restores the name the
 * track was created with. This shows that the label writes through the track model as an undoable
 * edit and displays the model's name back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ArrangerViewTest {

    @Test
    void aCreatedTrackShowsInTheArrangerWithItsHeaderWhoseLabelRenamesIt(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        ArrangerView arranger = (ArrangerView) view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class));
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        TrackModel track = (TrackModel) document.getRootGroup().getTrack(0);

        // findTrackWidget returns the header for the track, and the cast to Widget lets
        // WidgetSearch look inside it for the label.
        Widget header = (Widget) arranger.getTrackWidget().findTrackWidget(track);
        assertNotNull(header);
        EditableLabel label = (EditableLabel) WidgetSearch.findAll(header, EditableLabel.class).get(0);
        label.setText("Bass");
        // Both the model and the label read "Bass", so the label's display follows the model after
        // the edit.
        assertEquals("Bass", track.getName());
        assertEquals("Bass", label.getText());
        view.getActionTarget(CommonActions.UNDO).trigger();
        // The created audio track starts out named "audio", and undo brings that name back.
        assertEquals("audio", track.getName());
    }
}
