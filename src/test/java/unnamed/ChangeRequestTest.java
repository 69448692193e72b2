/*
 * Exercises the change requests that set a string, a string array or an object pointer on an
 * object found by id. Each request is applied through a Session and an ObjectLookup. The session's
 * isImmediate flag decides whether the change is recorded for undo, and the lookup maps the id to
 * the target. The failure cases check the exception messages and that the target is left
 * untouched.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ObjectLookup;
import com.drarovan.ramona.protocol.Session;

import org.junit.jupiter.api.Test;

class ChangeRequestTest {

    /**
     * Returns a writable session. With immediate true, changes apply without being recorded, which
     * the tests detect by the recorded-change count staying the same.
     */
    static Session session(boolean immediate) {
        return new Session() {
            public boolean isImmediate() {
                return immediate;
            }

            public boolean isReadOnly() {
                return false;
            }
        };
    }

    /**
     * Answers only the one id; any other id yields null, which the requests report as an unknown
     * object.
     */
    static ObjectLookup only(int id, ChangeContext object) {
        return found -> found == id ? object : null;
    }

    @Test
    void stringRequestSetsTheValueRecordedOrAtOnce() throws Exception {
        StringChangeRequest target = StringChangeRequest.create(0, 0, "old");
        // This request targets object id 7, attribute 21. The non-immediate session records the
        // change, so the undo below restores "old".
        StringChangeRequest.create(7, 21, "new").applyTo(session(false), only(7, target));
        assertEquals("new", target.getValue());
        ChangeContext.undoLast();
        assertEquals("old", target.getValue());

        int recorded = ChangeContext.getRecordedChanges().size();
        StringChangeRequest.create(7, 21, "now").applyTo(session(true), only(7, target));
        assertEquals("now", target.getValue());
        assertEquals(recorded, ChangeContext.getRecordedChanges().size());
    }

    @Test
    void copiesKeepTheirValue() {
        StringArrayChangeRequest request = StringArrayChangeRequest.create(1, 60, new String[] { "a", "b" });
        StringArrayChangeRequest copy = request.toRequest();
        assertNotSame(request, copy);
        assertArrayEquals(new String[] { "a", "b" }, copy.getValues());
        assertEquals(60, copy.getAttributeId());
    }

    @Test
    void requestOfTheWrongKindOrForAnUnknownObjectFails() {
        StringChangeRequest target = StringChangeRequest.create(0, 0, "old");
        // A string array request for the string attribute 21 is refused as the wrong kind. A
        // request for id 8 is refused as an unknown object, since only 7 resolves.
        InvalidRequestException wrongKind = assertThrows(InvalidRequestException.class,
                () -> StringArrayChangeRequest.create(7, 21, new String[0]).applyTo(session(false), only(7, target)));
        assertEquals("Incorrect change request type sent for attribute", wrongKind.getMessage());
        InvalidRequestException unknown = assertThrows(InvalidRequestException.class,
                () -> StringChangeRequest.create(8, 21, "x").applyTo(session(false), only(7, target)));
        assertEquals("Object with id 8 not found", unknown.getMessage());
        assertEquals("old", target.getValue());
    }

    /**
     * A bare ChangeContext subclass, so plain objects can serve as lookup targets and pointer
     * targets.
     */
    static class Holder extends ChangeContext {
    }

    @Test
    void pointerRequestsSetThePointerRecordedOrAtOnceOrFailForAnUnknownObject() throws Exception {
        // Attribute 5 is attached to the Request type given to holder, so requests addressed to
        // object 7, attribute 5 act on this pointer.
        StyleSetting pointer = new StyleSetting("target", 5, ReferenceStrength.WEAK, "target", false, false) {
        };
        Request type = new Request("holder", 0) {
        };
        type.attach(pointer);
        Holder holder = new Holder();
        holder.setObjectType(type);
        Holder other = new Holder();
        // Ids 7 and 8 resolve to holder and other; anything else, such as 99 below, is unknown.
        ObjectLookup lookup = id -> id == 7 ? holder : id == 8 ? other : null;

        SetPointerToObjectRequest.create(7, 5, 8).applyTo(session(false), lookup);
        assertSame(other, pointer.getTarget(holder));
        NullPointerRequest.create(7, 5).applyTo(session(false), lookup);
        assertEquals(null, pointer.getTarget(holder));
        ChangeContext.undoLast();
        assertSame(other, pointer.getTarget(holder));
        // An immediate null request clears the pointer again without adding to the recorded
        // changes.
        int recorded = ChangeContext.getRecordedChanges().size();
        NullPointerRequest.create(7, 5).applyTo(session(true), lookup);
        assertEquals(null, pointer.getTarget(holder));
        assertEquals(recorded, ChangeContext.getRecordedChanges().size());
        // The asRequest copy carries the same ids and sets the pointer back to other.
        SetPointerToObjectRequest.create(7, 5, 8).asRequest().applyTo(session(false), lookup);
        assertSame(other, pointer.getTarget(holder));

        InvalidRequestException e = assertThrows(InvalidRequestException.class,
                () -> SetPointerToObjectRequest.create(7, 5, 99).applyTo(session(false), lookup));
        assertEquals("Object with id 99 not found", e.getMessage());
    }
}
