/*
 * Builds set-pointer-to-object requests. create runs init, which stores the request id and pointer
 * and then the object id, and finish completes the request before the assert checks it.
 * resolveTarget turns the stored id into its object.
 */
package unnamed;

import com.drarovan.ramona.protocol.InvalidRequestException;

public class SetPointerToObjectRequest extends BaseObjectPointerRequest
{

    public static SetPointerToObjectRequest create(int reqId, int pointer, int objectId)
    {
        SetPointerToObjectRequest req = new SetPointerToObjectRequest();
        req.init(reqId, pointer, objectId);
        req.finish();
        assert (req.isFinished());
        return req;
    }

    protected SetPointerToObjectRequest()
    {
    }

    protected final void init(int reqId, int pointer, int objectId)
    {
        super.setIds(reqId, pointer);
        // A zero id is rejected only when assertions are enabled; otherwise 0 is stored and later
        // reaches resolveTarget.
        assert (objectId != 0);
        setObjectId(objectId);
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext resolveTarget(com.drarovan.ramona.protocol.ObjectLookup lookup) throws InvalidRequestException
    {
        com.drarovan.ramona.core.ChangeContext ctx = lookup.findById(objectId);
        // A missing object becomes an InvalidRequestException naming the id; for id 7 the message
        // is Object with id 7 not found.
        if (ctx == null)
        {
            throw new InvalidRequestException("Object with id " + objectId + " not found");
        }
        return ctx;
    }

}
