/*
 * Registers the sync UUID request type under its own name and id, attaching the factory from
 * Protocol.getSyncUUIDFactory in setup. createChangeRequest and createContext both delegate to
 * createRequest, which returns a new SyncUUIDValueRequest.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public class SyncUUIDValueChangeRequest extends UUIDValueChangeBase
{

    public SyncUUIDValueChangeRequest()
    {
        super ("sync_UUID_value_change_request", 107);
    }

    @Override
    public void setup()
    {
        attach (Protocol.getSyncUUIDFactory ());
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

    protected SyncUUIDValueRequest createRequest()
    {
        return new SyncUUIDValueRequest ();
    }

    @Override
    public String getName()
    {
        return "requests";
    }

    @Override
    protected UUIDBase createChangeRequest()
    {
        return createRequest ();
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext createContext()
    {
        return createRequest ();
    }

}
