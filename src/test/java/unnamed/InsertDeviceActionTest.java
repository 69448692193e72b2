/*
 * Exercises the insert_device action registered on the device chain type, invoked with a device
 * and a flag. With false the device itself goes into the chain and leaves any chain that held it;
 * with true a copy goes in. Each insert is one undoable edit named after the device. A controller
 * script run through a ControlSurfaceHost shows its cursor device following inserts, removals and
 * undos, with its preset step and enable toggle recorded as document edits. The last test checks
 * the plugin count in the limitations state.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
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
import com.drarovan.flt.document.core.iface.LimitationState;
import com.drarovan.flt.prefs.ControlSurfaceSettings;

@ExtendWith(ForgetApplication.class)
class InsertDeviceActionTest {

    @Test
    void aDeviceInsertedOnTheSelectedTrackAndRemovedIsUndoneAndTheControllersCursorDeviceFollowsAndSwitchesIt(@TempDir Path home) throws Exception {
        DocumentView view = DocumentViewTest.startView(home);
        // The script sits under the settings directory, in a folder path matching the acme/pad id
        // the controller is registered with below.
        File script = new File(Application.get().getSettingsDirectory(), "Controller Scripts/acme/pad/control.js");
        script.getParentFile().mkdirs();
        // The script records each has-selected-device change as device or none in seen. It exposes
        // next, toggle and report for the test to call; report shows seen as a notification the
        // test reads back.
        Files.writeString(script.toPath(), "var seen = []; var d = host.createDeviceSection();"
                + "d.addHasSelectedDeviceObserver(function(on) { seen.push(on ? 'device' : 'none'); });"
                + "function next() { d.switchToNextPreset(); }"
                + "function toggle() { d.toggleEnabledState(); }"
                + "function report() { host.showNotification(seen.join(', ')); }");
        // a preset of the Pan device in the library, a device state as the program's serialization writes it
        File presets = new File(Application.get().getPreferences().getLibrarySettings().getLibraryLocation(), "Presets/Pan");
        presets.mkdirs();
        BinaryWriter writer = new BinaryWriter(new FileOutputStream(new File(presets, "Hard Right.fltpreset")));
        writer.beginObject(new DocumentId(0, "Pan"));
        writer.writeIdentifier(new Identifier(0, "CONTENTS/Pan"));
        writer.writeDouble(0.75);
        writer.endObject();
        writer.close();
        // Adding the controller settings to the controller manager returns the host through which
        // the script's functions are called.
        ControlSurfaceHost host = Application.get().getPreferences().getControllerManager()
                .add(new ControlSurfaceSettings("acme/pad", "Pad", 1, 0));
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        ProjectDocument document = (ProjectDocument) view.getDocument();
        TrackModel track = (TrackModel) document.getRootGroup().getTrack(0);
        // The new track is selected, so the device inserted on it becomes the script's cursor
        // device.
        assertSame(track, document.getUiState().getTrackSelection().getSelectedTrack());

        // the chain's insert action, as the program registers it on the device chain type
        Device pan = PanDevice.create();
        DeviceChain chain = DeviceChain.of(track);
        ((ActionDefinition) TypeRegistry.deviceChainType().findMemberByName("insert_device")).invoke(chain, List.of(pan, false));
        assertEquals(List.of(pan), chain.getDevices());
        assertEquals("Insert Pan", document.getUndoOperationName());
        // the script's cursor device is the inserted one: it steps to the library's preset for it and loads it
        host.callFunction("next");
        assertEquals("Preset: Hard Right", host.getNotification());
        assertEquals(0.5, pan.getParameter("CONTENTS/Pan").getValue(), 1e-9);
        // the script switches the device off, an edit of the document
        host.callFunction("toggle");
        assertEquals("Change active", document.getUndoOperationName());
        // Removing the device is its own edit, named Delete Pan.
        chain.removeDevice((com.drarovan.flt.document.core.master.device.Device) pan);
        assertEquals("Delete Pan", document.getUndoOperationName());
        // The edits so far are insert, preset load, toggle and delete; the same undo action is
        // triggered for each step back.
        Action undo = view.getActionTarget(CommonActions.UNDO);
        // Undoing the delete puts the device back, and the next undo reverts the toggle, leaving
        // it active.
        undo.trigger();
        assertEquals(List.of(pan), chain.getDevices());
        undo.trigger();
        assertEquals(true, pan.getActivationParameter().getValue());
        // the loaded preset is undone before the insert, and redone to its value
        undo.trigger();
        assertEquals(0.0, pan.getParameter("CONTENTS/Pan").getValue(), 1e-9);
        view.getActionTarget(CommonActions.REDO).trigger();
        assertEquals(0.5, pan.getParameter("CONTENTS/Pan").getValue(), 1e-9);
        // Two more undos reverse the preset load again and then the insert, leaving the chain
        // empty.
        undo.trigger();
        undo.trigger();
        assertEquals(List.of(), chain.getDevices());

        host.callFunction("report");
        // the cursor device follows the insert, the removal and each undo
        assertEquals("device, none, device, none", host.getNotification());
    }

    @Test
    void aDeviceOfAnotherTrackIsInsertedAsACopyOrMovedAsOneEdit(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        GroupTrack tracks = ((ProjectDocument) view.getDocument()).getRootGroup();
        DeviceChain first = DeviceChain.of((TrackModel) tracks.getTrack(0));
        DeviceChain second = DeviceChain.of((TrackModel) tracks.getTrack(1));
        ActionDefinition insert = (ActionDefinition) TypeRegistry.deviceChainType().findMemberByName("insert_device");
        Device pan = PanDevice.create();
        // The value is set before inserting, so the copy's value can be compared with it.
        pan.getParameter("CONTENTS/Pan").setValue(0.75);
        insert.invoke(first, List.of(pan, false));

        // With true a copy goes in: a new object with the same Pan value, while pan stays in the
        // first chain.
        insert.invoke(second, List.of(pan, true));
        Device copy = (Device) second.getDevice(0);
        assertNotSame(pan, copy);
        assertEquals(pan.getParameter("CONTENTS/Pan").getValue(), copy.getParameter("CONTENTS/Pan").getValue(), 1e-9);
        // With false, pan itself moves: it leaves the first chain and is added after the copy.
        insert.invoke(second, List.of(pan, false));
        assertEquals(List.of(), first.getDevices());
        assertEquals(List.of(copy, pan), second.getDevices());
        // One undo reverses the whole move, both the removal from the first chain and the add to
        // the second.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(List.of(pan), first.getDevices());
        assertEquals(List.of(copy), second.getDevices());
    }

    @Test
    void aDeviceMovedOutOfTheMasterChainOrIntoAGroupsOwnChainLeavesItsOldChain(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        view.getActionTarget(DocumentView.CreateGroupTrackAction).trigger();
        GroupTrack root = ((ProjectDocument) view.getDocument()).getRootGroup();
        // The chain of the root group's own track model serves as the master chain.
        DeviceChain master = DeviceChain.of(root.getTrackModel());
        DeviceChain track = DeviceChain.of((TrackModel) root.getTrack(0));
        DeviceChain group = DeviceChain.of(((GroupTrack) root.getTrack(1)).getTrackModel());
        ActionDefinition insert = (ActionDefinition) TypeRegistry.deviceChainType().findMemberByName("insert_device");
        Device pan = PanDevice.create();
        insert.invoke(master, List.of(pan, false));

        // Moving pan into the track's chain empties the master chain.
        insert.invoke(track, List.of(pan, false));
        assertEquals(List.of(), master.getDevices());
        // Moving it on into the group's own chain empties the track's chain.
        insert.invoke(group, List.of(pan, false));
        assertEquals(List.of(), track.getDevices());
        assertEquals(List.of(pan), group.getDevices());
        // One undo reverses only the last move.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(List.of(pan), track.getDevices());
        assertEquals(List.of(), group.getDevices());
    }

    @Test
    void aDeviceInsertedIntoATracksChainCountsAgainstThePluginLimit(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        // Opening the preferences creates the PreferencesPanel whose LimitationsPanel provides the
        // limitation state read below.
        view.getActionTarget(DocumentView.ShowPreferencesAction).trigger();
        PreferencesPanel preferences = Application.get().getCurrentDocumentWindow().getPreferences();
        LimitationState limits = ((LimitationsPanel) WidgetSearch.findAll(preferences, LimitationsPanel.class).get(0)).getDocument();
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        TrackModel track = (TrackModel) ((ProjectDocument) view.getDocument()).getRootGroup().getTrack(0);
        assertEquals(0, limits.getPluginCount());

        ((ActionDefinition) TypeRegistry.deviceChainType().findMemberByName("insert_device")).invoke(DeviceChain.of(track), List.of(PanDevice.create(), false));
        // One insert into a track's chain raises the count from 0 to 1.
        assertEquals(1, limits.getPluginCount());
        assertEquals(1, track.getDeviceList().getDeviceCount());
    }
}
