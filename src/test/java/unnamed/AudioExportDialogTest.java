/*
 * Drives the audio export dialog end to end. The helper open starts a document view, adds named
 * tracks to the root group, sets the output directory preference and triggers the export action,
 * then takes the newest dialog. The tests change the dialog's track tree, naming-scheme choice
 * box, format choice box, fields and buttons, and read the output file list shown in its ListView.
 * Results are checked against AudioEngine's last render, the export preferences, the track export
 * selection and the document's export settings. Preferences carry over between starts only through
 * ForgetApplication.forget, so the persistence test depends on that call.
 */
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
    /** Starts, adds the named tracks, runs the export audio action: the dialog it opens. */
    private static AudioExportDialog open(Path home, File output, String... tracks)
    {
        // Tracks are added to the root group after the view starts and before the dialog opens, so
        // the dialog's tree and file list include them.
        DocumentView view = DocumentViewTest.startView(home);
        for (String name : tracks) {
            TrackModel track = new TrackModel();
            track.setName(name);
            ((ProjectDocument) view.getDocument()).getRootGroup().addTrack(track);
        }
        // The output directory preference must be set before the action runs, because the dialog
        // reads it when it opens.
        prefs().getOutputDirectory().setValue(output.getPath());
        view.getActionTarget(DocumentView.ExportAudioAction).trigger();
        List<UiElement> dialogs = view.getWindow().getDialogs();
        // The export dialog is taken as the last entry in the window's dialog list, so any dialog
        // opened earlier is skipped.
        return (AudioExportDialog) dialogs.get(dialogs.size() - 1);
    }

    private static AudioExportPreferences prefs()
    {
        return Application.getInstance().getPreferences().getAudioExportPreferences();
    }

    /**
     * A depth-first search that adds the widget itself before its children. Search order therefore
     * decides which match is first, and find, the pattern box and the format box rely on that
     * order.
     */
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
        // Throws when nothing matches, which fails the test instead of returning null.
        return findAll(widget, type, new ArrayList<>()).get(0);
    }

    /** The output files the dialog lists. */
    private static List<String> files(AudioExportDialog dialog)
    {
        // Each list item is turned into text with String.valueOf, so the comparisons below work
        // against absolute paths as strings.
        return find(dialog, ListView.class).getItems().stream().map(String::valueOf).collect(Collectors.toList());
    }

    private static void selectTrack(TreeView tree, String name)
    {
        // Selects every tree path whose last item is a track with that name, so two tracks with
        // the same name are both selected.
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
        // With no track chosen, OK is disabled; choosing at least one enables it.
        assertFalse(dialog.okButton.isEnabled());
        selectTrack(tree, "Bass");
        selectTrack(tree, "Drums");
        assertTrue(dialog.okButton.isEnabled());
        // With several tracks chosen, each file gets the project name, a two-digit track number
        // and the track name: Bass is 01 and Drums is 02.
        assertEquals(List.of(new File(out, "Untitled 01 Bass.wav").getAbsolutePath(),
                new File(out, "Untitled 02 Drums.wav").getAbsolutePath()), files(dialog));
        // The format box is the choice box that offers INT16, so the naming-scheme box is not
        // changed by mistake.
        for (ChoiceBox box : findAll(dialog, ChoiceBox.class, new ArrayList<>()))
            if (box.getChoices().contains(SampleFormat.INT16))
                box.select(SampleFormat.INT16);

        dialog.okButton.press();
        assertArrayEquals(new String[] { new File(out, "Untitled 01 Bass.wav").getAbsolutePath(),
                new File(out, "Untitled 02 Drums.wav").getAbsolutePath() }, AudioEngine.getInstance().getLastRender());
        // After OK, the INT16 choice is saved in the preferences as a bit depth of 16.
        assertEquals(16, prefs().getBitDepth());
        GroupTrack root = ((ProjectDocument) Application.getInstance().getCurrentDocumentWindow().getDocument()).getRootGroup();
        // The chosen track keeps its export selection on the model, and the dialog closes, so the
        // window has no dialogs left.
        assertTrue(((TrackModel) root.getTrack(0)).getExportSelection().isSelected());
        assertTrue(Application.getInstance().getCurrentDocumentWindow().getDialogs().isEmpty());
    }

    private static Button button(AudioExportDialog dialog, String text)
    {
        // Picks the first button whose text equals the given text, and fails through get if there
        // is none.
        return findAll(dialog, Button.class, new ArrayList<>()).stream()
                .filter(b -> text.equals(b.getText())).findFirst().get();
    }

    @Test
    void theNamingSchemeDecidesTheFolderAndWhichFieldsCanBeEdited(@TempDir Path home, @TempDir File out)
    {
        AudioExportDialog dialog = open(home, out, "Bass");
        ChoiceBox pattern = find(dialog, ChoiceBox.class);
        DirectoryChooser directory = find(dialog, DirectoryChooser.class);
        TextInput fileName = find(dialog, TextInput.class);
        // Today's date in yyyyMMdd form, which the dated schemes use as a folder name.
        String date = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());

        TreeView tree = find(dialog, TreeView.class);
        tree.getSelectionModel().clear();
        selectTrack(tree, "Bass");
        pattern.select(NamingScheme.PROJECTDIR_DATETIME_TRACKNO_TRACKNAME);
        // The box text shows the scheme's path pattern, not the enum name.
        assertEquals("Project Directory/YYYYMMDD/01 Track", pattern.getText());
        assertFalse(directory.isEnabled());
        assertFalse(fileName.isEnabled());
        // The project-directory scheme disables both the directory and the file name fields. An
        // unsaved project falls back to home as its directory, with the date folder inside it.
        assertEquals(List.of(new File(new File(home.toFile(), date), "01 Bass.wav").getAbsolutePath()), files(dialog));

        pattern.select(NamingScheme.DIR_PROJECTNAME_DATETIME_TRACKNO_TRACKNAME);
        assertTrue(directory.isEnabled());
        assertFalse(fileName.isEnabled());
        // This scheme uses the chosen directory, then a folder named after the project, then the
        // date folder.
        assertEquals(List.of(new File(new File(new File(out, "Untitled"), date), "01 Bass.wav").getAbsolutePath()),
                files(dialog));

        pattern.select(NamingScheme.DIR_NAME);
        assertTrue(fileName.isEnabled());
        fileName.setText("Mix");
        // Only DIR_NAME enables the file name field, and the typed name becomes the single output
        // file in the chosen directory.
        assertEquals(List.of(new File(out, "Mix.wav").getAbsolutePath()), files(dialog));
    }

    @Test
    void aSavedProjectsFilesAreNamedAfterItsFileAndGoToItsFolder(@TempDir Path home, @TempDir File out)
    {
        File song = home.resolve("Songs").resolve("Song.flt").toFile();
        DocumentView view = DocumentViewTest.startView(home);
        // The system property supplies the file the save dialog returns, and it is always cleared
        // afterwards so later tests get no preset answer.
        System.setProperty("windowing_system.file_dialog.choice", song.getPath());
        try {
            view.getActionTarget(DocumentView.CollectAndSaveAction).trigger();
        } finally {
            System.clearProperty("windowing_system.file_dialog.choice");
        }
        AudioExportDialog dialog = open(home, out, "Bass");
        // Once saved, the project's files take the saved file's base name, "Song".
        assertEquals(List.of(new File(out, "Song.wav").getAbsolutePath()), files(dialog));
        TreeView tree = find(dialog, TreeView.class);
        tree.getSelectionModel().clear();
        selectTrack(tree, "Bass");
        find(dialog, ChoiceBox.class).select(NamingScheme.PROJECTDIR_DATETIME_TRACKNO_TRACKNAME);
        String date = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        // With the project-directory scheme, the date folder goes next to the saved project file,
        // not in home.
        assertEquals(List.of(new File(new File(song.getParentFile(), date), "01 Bass.wav").getAbsolutePath()), files(dialog));
    }

    @Test
    void theDialogsPatternFormatAndOptionsAreKeptForTheNextStart(@TempDir Path home, @TempDir File out) throws Exception
    {
        // No tracks are added, so only the pattern, format and dither choices are under test.
        AudioExportDialog dialog = open(home, out);
        find(dialog, ChoiceBox.class).select(NamingScheme.DIR_PROJECTNAME_DATETIME_TRACKNO_TRACKNAME);
        findAll(dialog, ChoiceBox.class, new ArrayList<>()).get(1).select(SampleFormat.INT16);
        find(dialog, CheckBox.class).press(); // Dither
        dialog.okButton.press();

        // Forgetting the application makes the next open start again and read the stored
        // preferences back.
        ForgetApplication.forget();
        dialog = open(home, out);
        assertEquals(List.of("Directory/Project/YYYYMMDD/01 Track", "INT16"),
                findAll(dialog, ChoiceBox.class, new ArrayList<>()).stream().map(Widget::getText).toList());
        assertTrue(find(dialog, CheckBox.class).isSelected());
    }

    @Test
    void tracksWhoseFilesWouldBeNamedAlikeGetACounter(@TempDir Path home, @TempDir File out)
    {
        // A group holding a second track named Bass is added after the dialog opens, and the tree
        // still lists it for selection.
        AudioExportDialog dialog = open(home, out, "Bass");
        GroupTrack root = ((ProjectDocument) Application.getInstance().getCurrentDocumentWindow().getDocument()).getRootGroup();
        GroupTrack group = root.createGroup();
        TrackModel inner = new TrackModel();
        inner.setName("Bass");
        group.addTrack(inner);
        root.addTrack(group);
        TreeView tree = find(dialog, TreeView.class);
        tree.getSelectionModel().clear();
        selectTrack(tree, "Bass");

        // each is the first of its group
        assertEquals(List.of(new File(out, "Untitled 01 Bass.wav").getAbsolutePath(),
                new File(out, "Untitled 01 Bass2.wav").getAbsolutePath()), files(dialog));
    }

    @Test
    void theRangeButtonsSetTheExportRangeAndCancelRendersNothingButKeepsTheChoice(@TempDir Path home, @TempDir File out)
    {
        AudioExportDialog dialog = open(home, out, "Bass");
        ProjectDocument document = (ProjectDocument) Application.getInstance().getCurrentDocumentWindow().getDocument();
        ExportSettings settings = document.getDocumentSettings().getAudioExportSettings();
        // The loop region covers 4 to 12, which is what the Loop Region button copies into the
        // export settings.
        document.getArrangement().getLoop().getRegion().setRange(4, 12);

        button(dialog, "Loop Region").press();
        assertEquals(4.0, settings.getStart());
        assertEquals(12.0, settings.getEnd());
        button(dialog, "Arrangement").press();
        // The Arrangement button sets the end to 0.0.
        assertEquals(0.0, settings.getEnd());

        // The last render is kept before Cancel so the test can check that Cancel renders nothing
        // new while the Bass selection remains on the track.
        String[] rendered = AudioEngine.getInstance().getLastRender();
        selectTrack(find(dialog, TreeView.class), "Bass");
        button(dialog, "Cancel").press();
        assertArrayEquals(rendered, AudioEngine.getInstance().getLastRender());
        assertTrue(((TrackModel) document.getRootGroup().getTrack(0)).getExportSelection().isSelected());
    }
}
