/*
 * Drives the InsertBrowserPanel in the browser panel. It lists results for the selected track's
 * device: the library presets of that device, or the devices the program makes when the track has
 * none. Its two StepperButtons step through those results. Each step puts the result on the track
 * in place of the device there, as one undoable edit through the chain's insert_device action. The
 * tests cover undo and redo of steps, results following the track selection, and the step reached
 * surviving a clip press.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.serial.DocumentId;
import com.drarovan.base.serial.Identifier;
import com.drarovan.base.serial.binary.BinaryWriter;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class InsertBrowserPanelTest
{
    /** A preset of the Pan device in the library, a device state as the program's serialization writes it. */
    static void panPreset(String name, double pan) throws Exception
    {
        // Pan presets live in Presets/Pan under the library location; mkdirs creates any missing
        // folders.
        File presets = new File(Application.get().getPreferences().getLibrarySettings().getLibraryLocation(), "Presets/Pan");
        presets.mkdirs();
        // The file name is the preset name the browser shows, plus .fltpreset.
        BinaryWriter writer = new BinaryWriter(new FileOutputStream(new File(presets, name + ".fltpreset")));
        // One object named Pan holds one identifier and value pair. CONTENTS/Pan is the name the
        // tests pass to getParameter, so the value written here is what they read back after
        // loading.
        writer.beginObject(new DocumentId(0, "Pan"));
        writer.writeIdentifier(new Identifier(0, "CONTENTS/Pan"));
        writer.writeDouble(pan);
        writer.endObject();
        // Closing flushes and releases the file before the browser reads the folder.
        writer.close();
    }

    @Test
    void theUserStepsThroughThePresetsOfTheTracksDeviceAndTheOneSteppedToIsOnTheTrack(@TempDir Path home) throws Exception
    {
        DocumentView view = DocumentViewTest.startView(home);
        panPreset("Hard Left", -1.0);
        panPreset("Hard Right", 1.0);
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        ProjectDocument document = (ProjectDocument) view.getDocument();
        DeviceChain chain = DeviceChain.of((TrackModel) document.getRootGroup().getTrack(0));
        ((ActionDefinition) TypeRegistry.deviceChainType().findMemberByName("insert_device")).invoke(chain, List.of(PanDevice.create(), false));

        InsertBrowserPanel browser = browserOf(view);
        List<Widget> rows = WidgetSearch.findAll(browser, RowWidget.class).get(0).getChildren();
        assertEquals(2, rows.size());
        List<String> shown = new java.util.ArrayList<>();
        FileBrowserTest.texts(rows.get(0), shown);
        assertEquals(List.of("Hard Left", "Pan"), shown);
        List<Widget> steppers = WidgetSearch.findAll(browser, StepperButton.class);

        // Index 1 steps down and index 0 steps up. The first step down goes to Hard Left, which
        // replaces the Pan on the track rather than adding a device.
        steppers.get(1).press();
        assertEquals("Hard Left", browser.getText());
        AudioProcessorDevice onTrack = (AudioProcessorDevice) chain.getDevice(0);
        assertEquals(1, chain.getDeviceCount());
        assertEquals("Hard Left", ((StringValue) onTrack.getPresetNameValue()).get());
        // The parameter reads the -1.0 written into the preset.
        assertEquals(-1.0, onTrack.getParameter("CONTENTS/Pan").getValue(), 1e-9);

        steppers.get(1).press();
        // The device is read from the chain again after the step instead of reusing the earlier
        // reference.
        onTrack = (AudioProcessorDevice) chain.getDevice(0);
        assertEquals(List.of(onTrack), chain.getDevices());
        assertEquals("Hard Right", ((StringValue) onTrack.getPresetNameValue()).get());
        assertEquals(1.0, onTrack.getParameter("CONTENTS/Pan").getValue(), 1e-9);
        steppers.get(1).press(); // the last result is the last step down
        // At the last result, another step down changes nothing: the device on the track is the
        // same object.
        assertEquals(onTrack, chain.getDevice(0));

        steppers.get(0).press();
        assertEquals("Hard Left", ((StringValue) ((AudioProcessorDevice) chain.getDevice(0)).getPresetNameValue()).get());
        assertEquals("Hard Left", browser.getText());
        view.getActionTarget(CommonActions.UNDO).trigger(); // the chain holds Hard Right again, and the header shows it
        assertEquals("Hard Right", browser.getText());
        // The edits so far are the insert, Hard Left, Hard Right and Hard Left again. After two
        // undos the chain is back at the first Hard Left step, and the next undo reaches the plain
        // Pan.
        view.getActionTarget(CommonActions.UNDO).trigger();
        view.getActionTarget(CommonActions.UNDO).trigger(); // the Pan is back and the results are read again
        view.getActionTarget(CommonActions.REDO).trigger(); // the step to Hard Left is redone, and the header shows it
        assertEquals("Hard Left", browser.getText());
    }

    /** The insert browser in the view of the document window's browser panel. */
    static InsertBrowserPanel browserOf(DocumentView view)
    {
        // The browser panel item gives the window's view for it, and the first InsertBrowserPanel
        // inside that view is returned; get(0) throws if there is none.
        Panel browserPanel = (Panel) view.findSelectableItem(BrowserPanel.class);
        return (InsertBrowserPanel) WidgetSearch.findAll(view.getWindow().getView(browserPanel), InsertBrowserPanel.class).get(0);
    }

    @Test
    void theResultsFollowTheSelectedTracksDeviceAndAStepIsUndoneAsOne(@TempDir Path home) throws Exception
    {
        DocumentView view = DocumentViewTest.startView(home);
        panPreset("Hard Left", -1.0);
        // The browser and its rows container are fetched before any track exists and then reused;
        // their children are read after each change, showing the results update in place.
        InsertBrowserPanel browser = browserOf(view);
        Widget rows = WidgetSearch.findAll(browser, RowWidget.class).get(0);
        Widget down = WidgetSearch.findAll(browser, StepperButton.class).get(1);
        ProjectDocument document = (ProjectDocument) view.getDocument();
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        DeviceChain panned = DeviceChain.of((TrackModel) document.getRootGroup().getTrack(0));
        PanDevice pan = PanDevice.create();
        ((ActionDefinition) TypeRegistry.deviceChainType().findMemberByName("insert_device")).invoke(panned, List.of(pan, false));
        // One row: the single Hard Left preset of the Pan on the selected track.
        assertEquals(1, rows.getChildren().size());

        // another track, with no device, is selected: its results are the devices the program makes, and each
        // step puts the one stepped to on the track through the chain's insert action, one edit each
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        // The new, empty track is selected on creation, so the results switch to it.
        DeviceChain empty = DeviceChain.of((TrackModel) document.getRootGroup().getTrack(1));
        // The results are now the devices the program makes: a Pan first and a StereoLatencyDevice
        // next, as the steps below show.
        assertEquals(2, rows.getChildren().size());
        down.press();
        assertEquals("Insert Pan", document.getUndoOperationName());
        down.press();
        // The second step replaces the inserted Pan with a StereoLatencyDevice, leaving one device
        // in the chain.
        assertEquals(List.of(StereoLatencyDevice.class), empty.getDevices().stream().map(Object::getClass).toList());
        // One undo returns to the Pan, so each step is its own edit; the other track's chain was
        // never touched.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(List.of(PanDevice.class), empty.getDevices().stream().map(Object::getClass).toList());
        assertEquals(List.of(pan), panned.getDevices());

        // Selecting track 0 brings back the single preset row.
        document.getUiState().getTrackSelection().select(0);
        assertEquals(1, rows.getChildren().size());
        down.press();
        assertEquals("Hard Left", ((StringValue) ((AudioProcessorDevice) panned.getDevice(0)).getPresetNameValue()).get());
        // A preset step carries the same undo name as inserting a Pan, since it goes through the
        // insert action.
        assertEquals("Insert Pan", document.getUndoOperationName());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(List.of(pan), panned.getDevices());
        // after the undo the step puts the result in the place of the device that is there again
        down.press();
        // The step replaces the restored Pan instead of adding beside it, so the count stays 1.
        assertEquals(1, panned.getDeviceCount());
        assertEquals("Hard Left", ((StringValue) ((AudioProcessorDevice) panned.getDevice(0)).getPresetNameValue()).get());
    }

    @Test
    void aClipPressedOnKeepsTheResultsAndTheStepReached(@TempDir Path home) throws Exception
    {
        DocumentView view = DocumentViewTest.startView(home);
        panPreset("Hard Left", -1.0);
        panPreset("Hard Right", 1.0);
        InsertBrowserPanel browser = browserOf(view);
        List<Widget> steppers = WidgetSearch.findAll(browser, StepperButton.class);
        NoteClip clip = ArrangerDragTest.twoTracksAndAClip(view);
        // The next-to-last track of the root group; pressing its row at 3 selects the track whose
        // chain is taken below.
        int first = ((ProjectDocument) view.getDocument()).getRootGroup().getTrackCount() - 2;
        ArrangerDragTest.press(view, 3, ArrangerDragTest.row(first));
        DeviceChain chain = DeviceChain.of((TrackModel) ((ProjectDocument) view.getDocument()).getUiState().getTrackSelection().getSelectedTrack());
        ((ActionDefinition) TypeRegistry.deviceChainType().findMemberByName("insert_device")).invoke(chain, List.of(PanDevice.create(), false));
        // Two steps down reach Hard Right.
        steppers.get(1).press();
        steppers.get(1).press();

        // the clip pressed on again selects its notes, an edit of the window's selection, not of the track's devices
        ArrangerDragTest.press(view, 3, ArrangerDragTest.row(first));
        // The press selects the clip but leaves the browser at Hard Right, and the next step up
        // goes from there to Hard Left.
        assertEquals(clip, view.getArrangerSelection().getSelectedClip());
        assertEquals("Hard Right", browser.getText());
        steppers.get(0).press();
        assertEquals("Hard Left", ((StringValue) ((AudioProcessorDevice) chain.getDevice(0)).getPresetNameValue()).get());
    }
}
