/*
 * Sends protocol requests through a joined session client to the open document, then checks their
 * effect and the answers. Each test starts a view with one audio track and addresses objects by
 * the int id from getIntValue. Change requests edit the document through the same undo history the
 * view uses. Lock batches are acknowledged with their batch number. Unknown ids and mismatched
 * request types come back as InvalidRequestException answers.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.RamonaProtocol;

/** A client's requests, sent through the session server to the started program's open document. */
@ExtendWith(ForgetApplication.class)
class SessionProtocolTest
{
    /**
     * Set by startWithTrack, so each test must call that first.
     */
    private DocumentView view;

    /** Starts the program and creates a track the way the user does: an audio track named "audio". */
    private TrackModel startWithTrack(Path home)
    {
        view = DocumentViewTest.startView(home);
        view.getActionTarget(DocumentView.CreateAudioTrackAction).trigger();
        // The newly created track is the first one in the root group, at index 0.
        return (TrackModel) ((ProjectDocument) view.getDocument()).getRootGroup().getTrack(0);
    }

    @Test
    void aChangeRequestSetsTheTracksNameAndUndoTakesItBack(@TempDir Path home)
    {
        TrackModel track = startWithTrack(home);
        // join gives a client whose answers collect in getAnswers.
        SessionServer.Client client = SessionServer.getInstance().join();
        int[] heard = {0};
        track.getNameValue().addListener(event -> heard[0]++);

        // The request addresses the track only by its id, yet the view's UNDO action takes the
        // change back, so both go through one history.
        client.send(StringChangeRequest.create(track.getIntValue(), 1, "Bass"));
        assertEquals("Bass", track.getName());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals("audio", track.getName());
        // the track's shown name heard both changes
        assertEquals(2, heard[0]);
        // A change request that succeeds gets no answer at all.
        assertEquals(List.of(), client.getAnswers());
    }

    @Test
    void aLockRequestLocksTheNamedAttributeAndIsAcknowledged(@TempDir Path home)
    {
        TrackModel track = startWithTrack(home);
        SessionServer.Client client = SessionServer.getInstance().join();

        // the document's view settings are found by their id too, their attributes by name
        int settings = ((ChangeContext) view.getDocument().getUiState().getViewMode().get()).getParent().getIntValue();

        client.send(ObtainLocksBatch.create(7, List.of(ObtainLocksRequest.create(track.getIntValue(), "name"),
                ObtainLocksRequest.create(settings, "enabled"))));
        // The batch number 7 is the only answer, and it acknowledges the whole batch.
        assertEquals(List.of(7), client.getAnswers());
        ClientDocumentSession session = RamonaProtocol.getTransportService().getSession(client);
        assertTrue(session.getLockManager().isLocked(session.findObject(track.getIntValue()).findLockable("name")));
        assertTrue(session.getLockManager().isLocked(session.findObject(settings).findLockable("enabled")));
        // Only the attributes named in the batch are locked; "children" on the same object stays
        // free.
        assertFalse(session.getLockManager().isLocked(session.findObject(settings).findLockable("children")));
    }

    @Test
    void anUnknownIdAndAWrongRequestTypeAreAnsweredWithTheProtocolsErrors(@TempDir Path home)
    {
        TrackModel track = startWithTrack(home);
        SessionServer.Client client = SessionServer.getInstance().join();

        client.send(StringChangeRequest.create(-5, 1, "Bass"));
        // A string-array request sent for the name attribute is rejected, and the name keeps
        // "audio".
        client.send(StringArrayChangeRequest.create(track.getIntValue(), 1, new String[] { "Bass" }));
        List<Object> answers = client.getAnswers();
        assertEquals("Object with id -5 not found", ((InvalidRequestException) answers.get(0)).getMessage());
        assertEquals("Incorrect change request type sent for attribute",
                ((InvalidRequestException) answers.get(1)).getMessage());
        assertEquals("audio", track.getName());
    }

    @Test
    void aLockBatchNamingAnUnknownIdIsAnsweredWithTheProtocolsErrorAndLocksNothing(@TempDir Path home)
    {
        TrackModel track = startWithTrack(home);
        SessionServer.Client client = SessionServer.getInstance().join();

        client.send(ObtainLocksBatch.create(7, List.of(ObtainLocksRequest.create(track.getIntValue(), "name"),
                ObtainLocksRequest.create(-5, "name"))));
        // One unknown id fails the whole batch, so the track's name lock is not taken, even though
        // it is valid and listed first.
        assertEquals("Object with id -5 not found", ((InvalidRequestException) client.getAnswers().get(0)).getMessage());
        ClientDocumentSession session = RamonaProtocol.getTransportService().getSession(client);
        assertFalse(session.getLockManager().isLocked(session.findObject(track.getIntValue()).findLockable("name")));
    }
}
