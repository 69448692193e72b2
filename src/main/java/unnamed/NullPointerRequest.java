/*
 * Builds null-pointer requests through create. init stores the request id and pointer and then
 * calls the empty seal, and finish completes the request before the assert checks it.
 */
package unnamed;

public class NullPointerRequest extends BaseNullPointerRequest
{
    public static NullPointerRequest create(int reqId, int pointer)
    {
        NullPointerRequest req = new NullPointerRequest();
        req.init(reqId, pointer);
        req.finish();
        assert (req.isFinished());
        return req;
    }

    protected NullPointerRequest()
    {
    }

    protected final void init(int reqId, int pointer)
    {
        super.setIds(reqId, pointer);
        seal();
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext resolveTarget(com.drarovan.ramona.protocol.ObjectLookup lookup)
    {
        // Returns null without consulting lookup, so a null-pointer request resolves to no target;
        // SetPointerToObjectRequest instead throws when its id is missing.
        return null;
    }

}
