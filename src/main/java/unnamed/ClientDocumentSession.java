/*
 * Serves one session-server client against the current document window's document. receive sends
 * lock batches to sendTo after checking that every lock target exists, and applies any other
 * message as a BaseRequest. This session acts as both the request's Session and its ObjectLookup.
 * Objects are found by a depth-first search that tries the document itself, then the view settings
 * reached through the view mode, then the root group's tracks recursively. findObject wraps a
 * found object so that attribute names resolve to AttributeLock entries. The LockManager is made
 * per session and lives as long as it does. Every InvalidRequestException raised while handling a
 * message goes back to the client through answer.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Lockable;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ObjectLookup;
import com.drarovan.ramona.protocol.Session;

/**
 * The program's session with one client of the session server, over the open document: the objects
 * that the client's requests name are the document's, found by their managed ids. A change request
 * is applied as an edit of the document, recorded so that it can be undone; a batch of lock requests
 * locks the named attributes and is acknowledged. A request that cannot be applied is answered with
 * the protocol's error.
 */
public class ClientDocumentSession implements Session, ObjectLookup, ClientSession {
    private final SessionServer.Client client;
    /**
     * Made once per session object and never replaced, so locks are tracked per client.
     */
    private final LockManager lockManager = new LockManager();

    public ClientDocumentSession(SessionServer.Client client) {
        this.client = client;
    }

    /** Applies a message of the client. */
    public void receive(Object message) {
        try {
            if (message instanceof BatchMessage) {
                // a batch naming an unknown object is refused as a change request for it is
                for (Object request : ((BatchMessage) message).lockRequests) {
                    // All targets are checked before sendTo runs, so one unknown id rejects the
                    // whole batch and none of its locks are requested.
                    if (findById(((LockRequest) request).getTargetId()) == null) {
                        throw new InvalidRequestException("Object with id " + ((LockRequest) request).getTargetId() + " not found");
                    }
                }
                ((BatchMessage) message).sendTo(this);
            } else {
                ((BaseRequest) message).applyTo(this, this);
            }
        } catch (InvalidRequestException e) {
            // Only InvalidRequestException is answered; any other exception, including a
            // ClassCastException for a message that is not a BaseRequest, propagates to the
            // caller.
            client.answer(e);
        }
    }

    /** The client's changes are edits of the document, recorded as the user's are. */
    public boolean isImmediate() {
        // Returning false makes the client's changes recorded edits that can be undone, the same
        // as the user's edits.
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    /**
     * The object of the open document with the id: the document, its view settings, its tracks and
     * the groups' tracks.
     */
    public ChangeContext findById(int id) {
        // Lookups always go to whichever document window is current at call time, and return null
        // when no window is open.
        DocumentWindow window = Application.getInstance().getCurrentDocumentWindow();
        return window == null ? null : find(window.getDocument(), id);
    }

    private static ChangeContext find(Object object, int id) {
        // A candidate whose int value equals the id wins at once, so a document whose own id
        // matches is returned before its contents are searched.
        if (object instanceof ChangeContext && ((ChangeContext) object).getIntValue() == id) {
            return (ChangeContext) object;
        }
        // For a document, its view settings are tried before the track tree is searched.
        if (object instanceof ProjectDocument) {
            // the document's view settings hold the view mode it is shown in
            Object mode = ((ProjectDocument) object).getUiState().getViewMode().get();
            // The settings are the parent of the current view mode, and are only tried when that
            // mode is a ChangeContext.
            ChangeContext settings = mode instanceof ChangeContext ? ((ChangeContext) mode).getParent() : null;
            if (settings != null && settings.getIntValue() == id) {
                return settings;
            }
            // The search continues in the root group and returns that result directly, so a
            // document is never searched any other way.
            return find(((ProjectDocument) object).getRootGroup(), id);
        }
        // Tracks are searched depth-first in index order, so with repeated ids the first match
        // found is returned. A track that is not a group can only match itself.
        if (object instanceof GroupTrack) {
            GroupTrack group = (GroupTrack) object;
            for (int i = 0; i < group.getTrackCount(); i++) {
                ChangeContext found = find(group.getTrack(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for an unmatched leaf, an empty group or an object of any other kind.
        return null;
    }

    /** The object with the id, whose lockable parts are its attributes, by name. */
    public Lockable.Owner findObject(int id) {
        // The object is looked up once; the returned owner keeps that object even if the document
        // changes later.
        ChangeContext object = findById(id);
        if (object == null) {
            return null;
        }
        // Each key is looked up as a member name of the object's type at call time, and an unknown
        // name gives null instead of a lock.
        return key -> {
            Member attribute = object.getObjectType().findMemberByName(key);
            return attribute == null ? null : new AttributeLock(object, attribute);
        };
    }

    public LockManager getLockManager() {
        return lockManager;
    }

    /**
     * Answers the client with the acknowledged message id, as ClientSession requires once the
     * locks are held.
     */
    public void onLocksObtained(int acknowledgedMessageId) {
        client.answer(acknowledgedMessageId);
    }

    /** The lock on one attribute of one object. */
    private record AttributeLock(ChangeContext object, Member attribute) implements Lockable {
    }
}
