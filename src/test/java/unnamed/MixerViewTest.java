/*
 * Walks a new instrument track's strip in the mixer view. The fader, pan slider and mute button
 * set the track's channel strip values, mute is undone, and the routing row under the strip
 * appears only after the show-inputs/outputs action. It then picks inputs from that row's menu,
 * checks the undo name, and lists another track's post-fader output as an input under that track's
 * name, following its rename. Finally it undoes everything back to before the track existed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class MixerViewTest {

    @Test
    void theMixLayoutShowsACreatedTracksStripWhoseControlsSetItsChannel(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        view.getActionTarget(DocumentView.modeAction(2)).trigger();
        MixerView mixer = (MixerView) view.getWindow().getView((Panel) view.findSelectableItem(MixerPanel.class));
        view.getActionTarget(DocumentView.CreateInstrumentTrackAction).trigger();
        TrackModel track = (TrackModel) document.getRootGroup().getTrack(0);
        Box column = mixer.getStrip(track);
        ChannelStripWidget strip = (ChannelStripWidget) WidgetSearch.findAll(column, ChannelStripWidget.class).get(0);

        strip.faderControl.setValue(0.5);
        assertEquals(0.5, track.getChannelStrip().getVolume().getValue());
        ((Slider) WidgetSearch.findAll(column.getChild(0), Slider.class).get(0)).setValue(1.0);
        assertEquals(1.0, track.getChannelStrip().getPan().getValue());
        strip.muteButton.press();
        assertEquals(1.0, track.getChannelStrip().getMute().getValue());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0.0, track.getChannelStrip().getMute().getValue());
        // The column's third child is the routing row, hidden until the inputs/outputs action
        // shows it.
        assertFalse(column.getChild(2).isVisible());
        view.getActionTarget(DocumentView.ShowTrackInputsOutputsAction).trigger();
        assertTrue(column.getChild(2).isVisible());

        // the routing menu below the strip sets the track's input
        for (int i = 0; i < 2; i++) { // the same input chosen again is no further edit
            // If the repeated press added an undo step, the single undo below would not clear the
            // selection.
            WidgetSearch.findAll(column.getChild(2), TextButton.class).stream()
                    .filter(b -> "Computer keyboard".equals(b.getText())).findFirst().get().press();
        }
        assertEquals("Computer keyboard", ((com.drarovan.flt.prefs.HardwarePort) mixer.getRouting(track).getSelection().get()).getNameValue().getValue());
        // the input set there is an edit of the track, undone under its own name
        assertEquals("Change input source", document.getUndoOperationName());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertNull(mixer.getRouting(track).getSelection().get());
        // the output of another track, listed under its name, is an input too
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        WidgetSearch.findAll(column.getChild(2), TextButton.class).stream()
                .filter(b -> "Post-fader".equals(b.getText())).findFirst().get().press();
        // The audio track just created is track 1, and its post-fader output becomes the first
        // track's input.
        assertEquals(((TrackModel) document.getRootGroup().getTrack(1)).getPostFaderOutput(), mixer.getRouting(track).getSelection().get());
        // the other track renamed in its header is listed under its new name
        Widget header = WidgetSearch.findAll(mixer, MixerTrackHeader.class).stream()
                .filter(h -> ((MixerTrackHeader) h).getTrack() == document.getRootGroup().getTrack(1)).findFirst().get();
        // Setting the label's text renames that track, which is one more undo step.
        WidgetSearch.findAll(header, EditableLabel.class).get(0).setText("Bass");
        assertTrue(WidgetSearch.findAll(column.getChild(2), TextButton.class).stream().anyMatch(b -> "Bass".equals(b.getText())));
        // Six undos take back the six edits still standing: the rename, the post-fader input, the
        // audio track, the pan, the fader and the instrument track itself, so the strip is gone.
        view.getActionTarget(CommonActions.UNDO).trigger();
        view.getActionTarget(CommonActions.UNDO).trigger();
        view.getActionTarget(CommonActions.UNDO).trigger();
        view.getActionTarget(CommonActions.UNDO).trigger();
        view.getActionTarget(CommonActions.UNDO).trigger();
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertNull(mixer.getStrip(track));
    }
}
