/*
 * Starts a full document window in a temporary home and checks that the device view's chain panel
 * follows the track selection. It is empty with no track, shows the chain of each newly created
 * and selected track, and is gone again once undo removes the selected group.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class DeviceViewTest {

    @Test
    void theDevicePanelShowsTheDeviceChainOfTheSelectedTrackTheWindowMade(@TempDir Path home) {
        DocumentView view = DocumentViewTest.startView(home);
        // The device panel is found among the window's selectable items and its view is looked up;
        // the cast fails if that view is not a DeviceView.
        DeviceView devices = (DeviceView) view.getWindow().getView((Panel) view.findSelectableItem(DevicePanel.class));
        assertNull(devices.getChainPanel());
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        // The started document has no tracks, so the created audio track sits at index zero.
        TrackModel track = (TrackModel) ((ProjectDocument) view.getDocument()).getRootGroup().getTrack(0);

        assertSame(devices, devices.getChainPanel().getParent());
        assertSame(track, devices.getChainPanel().getDeviceChain().getParent());
        // a created group shows the chain of its own track
        view.getActionTarget(DocumentView.CreateGroupTrackAction).trigger();
        GroupTrack group = (GroupTrack) ((ProjectDocument) view.getDocument()).getRootGroup().getTrack(1);
        assertSame(group.getTrackModel(), devices.getChainPanel().getDeviceChain().getParent());
        // the undone group, no longer in the document, is selected no more and its chain goes with it
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertNull(devices.getChainPanel());
    }
}
