/*
 * Handles a change request that replaces a pointer's target. change checks that the attribute is a
 * pointer, parses the request's object data with the pointer's schema type, and hands the new
 * object to setPointer. Any failure along the way surfaces as InvalidRequestException.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.ProtocolObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ObjectLookup;
import com.drarovan.ramona.protocol.Session;

import java.nio.charset.StandardCharsets;

/**
 * A request on the object with its id. The plain one sets a pointer of the object to a new object that its
 * object data describes, read as the pointer's type.
 */
public class ObjectRequest extends BaseObjectRequest {

    protected ObjectRequest() {
    }

    public IntControl getIdControl() {
        return new IntControl(this, "object_id");
    }

    @Override
    protected void change(Session session, ObjectLookup lookup, Member attribute, ChangeContext object)
            throws InvalidRequestException {
        if (!(attribute instanceof StyleSetting)) {
            throw new InvalidRequestException("Incorrect change request type sent for attribute");
        }
        StyleSetting pointer = (StyleSetting) attribute;
        ProtocolObject value;
        try {
            // The object data string is encoded as UTF-8 bytes before parsing. Any exception the
            // parser throws is wrapped with the attribute's name, so a caller sees only
            // InvalidRequestException.
            value = pointer.getSchemaType().readObject(objectData.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new InvalidRequestException("Invalid object data for attribute " + attribute.getName(), e);
        }
        setPointer(session, pointer, object, value);
    }
}
