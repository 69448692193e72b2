package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.flt.prefs.AudioExportPreferences;
import com.drarovan.flt.prefs.NamingScheme;

@ExtendWith(ForgetApplication.class)
class AudioExportDialogTest
{
    /** Starts, adds the named tracks, runs the engine and the export audio action: the dialog it opens. */
    private static AudioExportDialog open(Path home, File output, String... tracks)
    {
        DocumentView view = DocumentViewTest.startView(home);
        for (String name : tracks) {
            TrackModel track = new TrackModel();
            track.setName(name);
            ((ProjectDocument) view.getDocument()).getRootGroup().addTrack(track);
        }
        prefs().getOutputDirectory().setValue(output.getPath());
        view.getActionTarget(DocumentView.ActivateEngineAction).trigger();
        view.getActionTarget(DocumentView.ExportAudioAction).trigger();
        List<UiElement> dialogs = view.getWindow().getDialogs();
        return (AudioExportDialog) dialogs.get(dialogs.size() - 1);
    }

    private static AudioExportPreferences prefs()
    {
        return Application.getInstance().getPreferences().getAudioExportPreferences();
    }

    private static <T> List<T> findAll(Widget widget, Class<T> type, List<T> into)
    {
        if (type.isInstance(widget))
            into.add(type.cast(widget));
        for (Widget child : widget.getChildren())
            findAll(child, type, into);
        return into;
    }

    private static <T> T find(Widget widget, Class<T> type)
    {
        return findAll(widget, type, new ArrayList<>()).get(0);
    }

    /** The output files the dialog lists. */
    private static List<String> files(AudioExportDialog dialog)
    {
        return find(dialog, ListView.class).getItems().stream().map(String::valueOf).collect(Collectors.toList());
    }

    private static void selectTrack(TreeView tree, String name)
    {
        for (TreePath path : tree.getItems())
            if (path.getLastItem() instanceof TrackModel && name.equals(((TrackModel) path.getLastItem()).getName()))
                tree.getSelectionModel().select(path);
    }

    @Test
    void theExportActionOpensTheDialogWhoseOkHandsTheChosenTracksToTheEngine(@TempDir Path home, @TempDir File out)
    {
        AudioExportDialog dialog = open(home, out, "Bass", "Drums");
        // it opens with the master track chosen, one file named after the project
        assertEquals(List.of(new File(out, "Untitled.wav").getAbsolutePath()), files(dialog));

        TreeView tree = find(dialog, TreeView.class);
        tree.getSelectionModel().clear();
        assertFalse(dialog.okButton.isEnabled());
        selectTrack(tree, "Bass");
        selectTrack(tree, "Drums");
        assertTrue(dialog.okButton.isEnabled());
        assertEquals(List.of(new File(out, "Untitled 01 Bass.wav").getAbsolutePath(),
                new File(out, "Untitled 02 Drums.wav").getAbsolutePath()), files(dialog));
        for (ChoiceBox box : findAll(dialog, ChoiceBox.class, new ArrayList<>()))
            if (box.getChoices().contains(SampleFormat.INT16))
                box.select(SampleFormat.INT16);

        dialog.okButton.press();
        assertArrayEquals(new String[] { new File(out, "Untitled 01 Bass.wav").getAbsolutePath(),
                new File(out, "Untitled 02 Drums.wav").getAbsolutePath() }, AudioEngine.getInstance().getLastRender());
        assertEquals(16, prefs().getBitDepth());
        GroupTrack root = ((ProjectDocument) Application.getInstance().getCurrentDocumentWindow().getDocument()).getRootGroup();
        assertTrue(((TrackModel) root.getTrack(0)).getExportSelection().isSelected());
        assertFalse(root.getExportSelection().isSelected());
        assertTrue(Application.getInstance().getCurrentDocumentWindow().getDialogs().isEmpty());
    }
}
