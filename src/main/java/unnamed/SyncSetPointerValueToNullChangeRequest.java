/*
 * Registers the sync null-pointer request type under its own name and id. setup attaches the plain
 * null-pointer factory from Protocol in place of the root type that the parent attaches.
 * createRequest and createContext both build a new SyncNullPointerRequest, so requests made by
 * inherited code are also sync ones.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public class SyncSetPointerValueToNullChangeRequest extends SetPointerValueToNullChangeRequest
{

    public SyncSetPointerValueToNullChangeRequest()
    {
        super ("sync_set_pointer_value_to_null_change_request", 85);
    }

    @Override
    public void setup()
    {
        attach (Protocol.getNullPointerFactory ());
    }

    @Override
    public void init()
    {
        super.init ();
    }

    @Override
    public void clear()
    {
        super.clear ();
    }

    protected SyncNullPointerRequest createSyncRequest()
    {
        return new SyncNullPointerRequest ();
    }

    @Override
    public String getName()
    {
        return "requests";
    }

    @Override
    protected NullPointerRequest createRequest()
    {
        return createSyncRequest ();
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext createContext()
    {
        return createSyncRequest ();
    }

}
