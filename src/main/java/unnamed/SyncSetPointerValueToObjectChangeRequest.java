/*
 * Registers the sync set-pointer-to-object request type under its own name and id. setup attaches
 * the plain set-pointer factory from Protocol instead of the root type. init reuses the parent's
 * init, so it still creates the object-reference attribute, and createRequest and createContext
 * both return a new SyncSetPointerValueToObjectRequest.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public class SyncSetPointerValueToObjectChangeRequest extends SetPointerValueToObjectChangeRequest
{

    public SyncSetPointerValueToObjectChangeRequest()
    {
        super ("sync_set_pointer_value_to_object_change_request", 59);
    }

    @Override
    public void setup()
    {
        attach (Protocol.getSetPointerFactory ());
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

    protected SyncSetPointerValueToObjectRequest createSyncRequest()
    {
        return new SyncSetPointerValueToObjectRequest ();
    }

    @Override
    public String getName()
    {
        return "requests";
    }

    @Override
    protected SetPointerToObjectRequest createRequest()
    {
        return createSyncRequest ();
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext createContext()
    {
        return createSyncRequest ();
    }

}
