/*
 * Registers the sync string-array request type under its own name and id, attaching the factory
 * from Protocol.getStringArrayValueFactory in setup. createChangeRequest and createContext both go
 * through createRequest, so both produce a new SyncStringArrayValueRequest.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public class SyncStringArrayValueChangeRequest extends StringArrayRequests
{

    public SyncStringArrayValueChangeRequest()
    {
        super ("sync_string_array_value_change_request", 89);
    }

    @Override
    public void setup()
    {
        attach (Protocol.getStringArrayValueFactory ());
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

    protected SyncStringArrayValueRequest createRequest()
    {
        return new SyncStringArrayValueRequest ();
    }

    @Override
    public String getName()
    {
        return "requests";
    }

    @Override
    protected StringArrayChangeRequest createChangeRequest()
    {
        return createRequest ();
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext createContext()
    {
        return createRequest ();
    }

}
