/*
 * Carries the ids that locate the target object and its attribute, and initFrom copies them along
 * with the finished flag. A request is applied in two steps: applyTo checks that both lookups
 * succeed, then change does the work, and a subclass may replace change. The default change
 * handles only pointer attributes and takes the new value from resolveTarget, which throws unless
 * it is overridden.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ProtocolObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ObjectLookup;
import com.drarovan.ramona.protocol.Session;

/**
 * Base of the change requests: the id of the object a request changes and the id of the attribute, set once
 * when it is built. Applied in a session, a request finds the object and attribute and changes it; the base
 * sets a pointer attribute to the object that resolveTarget names, recorded unless the session is immediate.
 */
public abstract class BaseRequest extends ChangeContext implements SerialObject, DocumentRef, ValueAttribute {

    protected int id;
    protected int attributeId;
    private boolean finished;

    /**
     * Final, so subclasses cannot change how the two ids are stored together.
     */
    protected final void setIds(int id, int attributeId) {
        this.id = id;
        this.attributeId = attributeId;
    }

    public int getId() {
        return id;
    }

    public int getAttributeId() {
        return attributeId;
    }

    public void finish() {
        // The completion queries all read this one flag, so finishing a request makes it report
        // finished, complete, built and bound at once.
        finished = true;
    }

    public void complete() {
        finish();
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isComplete() {
        return finished;
    }

    public boolean isBuilt() {
        return finished;
    }

    public boolean isBound() {
        return finished;
    }

    @Override
    public void initFrom(ChangeContext original) {
        super.initFrom(original);
        BaseRequest request = (BaseRequest) original;
        // A copy of a finished request is finished too; the cast throws if the original is not a
        // BaseRequest.
        setIds(request.id, request.attributeId);
        finished = request.finished;
    }

    public boolean isSync() {
        return false;
    }

    /**
     * The object the pointer is set to.
     */
    protected ChangeContext resolveTarget(ObjectLookup lookup) throws InvalidRequestException {
        throw new InvalidRequestException("The request sets no pointer");
    }

    public void applyTo(Session session, ObjectLookup lookup) throws InvalidRequestException {
        ChangeContext object = lookup.findById(id);
        if (object == null) {
            // Both lookup failures throw with the ids in the message, so change is never reached
            // and nothing is changed.
            throw new InvalidRequestException("Object with id " + id + " not found");
        }
        Member attribute = object.getObjectType().findMemberById(attributeId);
        if (attribute == null) {
            throw new InvalidRequestException("Object with id " + id + " has no attribute " + attributeId);
        }
        change(session, lookup, attribute, object);
    }

    protected void change(Session session, ObjectLookup lookup, Member attribute, ChangeContext object)
            throws InvalidRequestException {
        // The default handles only pointer attributes; a request for any other kind of attribute
        // has to override change.
        if (!(attribute instanceof StyleSetting)) {
            throw new InvalidRequestException("Incorrect change request type sent for attribute");
        }
        setPointer(session, (StyleSetting) attribute, object, (ProtocolObject) resolveTarget(lookup));
    }

    /**
     * Sets the pointer, recorded; in an immediate session it is applied as a change made elsewhere, in a
     * batch, so nothing is recorded.
     */
    protected static void setPointer(Session session, StyleSetting pointer, ChangeContext object,
            ProtocolObject target) {
        // The session is asked before and after the set, so beginBatch and endBatch pair up only
        // if isImmediate gives the same answer both times; the finally block ends the batch even
        // when setTarget throws.
        if (session.isImmediate()) {
            ChangeContext.beginBatch();
        }
        try {
            pointer.setTarget(object, target);
        } finally {
            if (session.isImmediate()) {
                ChangeContext.endBatch();
            }
        }
    }
}
