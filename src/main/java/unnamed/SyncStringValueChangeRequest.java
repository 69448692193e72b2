/*
 * Registers the sync string request type under its own name and id, attaching the factory from
 * Protocol.getSyncStringValueFactory in setup. createChangeRequest and createContext both delegate
 * to createRequest, which returns a new SyncStringValueRequest.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public class SyncStringValueChangeRequest extends StringValueRequests
{

    public SyncStringValueChangeRequest()
    {
        super ("sync_string_value_change_request", 27);
    }

    @Override
    public void setup()
    {
        attach (Protocol.getSyncStringValueFactory ());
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

    protected SyncStringValueRequest createRequest()
    {
        return new SyncStringValueRequest ();
    }

    @Override
    public String getName()
    {
        return "requests";
    }

    @Override
    protected StringChangeRequest createChangeRequest()
    {
        return createRequest ();
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext createContext()
    {
        return createRequest ();
    }

}
