/*
 * Describes the set-pointer-to-null request type. setup attaches the root type, and init adds no
 * attributes beyond the base. createContext returns a new NullPointerRequest through
 * createRequest, so a subclass that overrides createRequest changes which contexts are produced.
 * The protected constructor lets a subclass register under its own name and id, while getName
 * stays requests.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public class SetPointerValueToNullChangeRequest extends Request
{

    public SetPointerValueToNullChangeRequest()
    {
        super ("set_pointer_value_to_null_change_request", 51);
    }
    protected SetPointerValueToNullChangeRequest(String name, int id)
    {
        super (name, id);
    }
    @Override
    public void setup()
    {
        attach (Protocol.getRootType ());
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

    protected NullPointerRequest createRequest()
    {
        return new NullPointerRequest ();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public String getName()
    {
        return "requests";
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext createContext()
    {
        return createRequest ();
    }

}
