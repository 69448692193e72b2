/*
 * Describes the set-pointer-from-JSON request type and produces its request objects. setup
 * attaches the root type from Protocol. init runs the base init, then builds the
 * ObjectDataAccessor through the overridable createObjectData, attaches it and calls its reset, so
 * getObjectData returns null until init has run. createContext returns a new ObjectRequest through
 * createRequest, letting subclasses substitute their own request class.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public class SetPointerFromJsonRequest extends Request
{

    public SetPointerFromJsonRequest()
    {
        super ("set_pointer_value_from_JSON_data_change_request", 106);
    }

    /**
     * Lets the object request types reuse this type under their own name and id.
     */
    protected SetPointerFromJsonRequest(String name, int id)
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
        this.objectData = createObjectData ();
        attach (this.objectData);
        this.objectData.reset ();
    }

    @Override
    public void clear()
    {
        super.clear ();
    }

    protected ObjectRequest createRequest()
    {
        return new ObjectRequest ();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public String getName()
    {
        // Returns the fixed name requests, whatever name was passed to the constructor.
        return "requests";
    }

    public final ObjectDataAccessor getObjectData()
    {
        return this.objectData;
    }

    /**
     * init calls this on every run, so each init replaces the previous accessor.
     */
    protected ObjectDataAccessor createObjectData()
    {
        return new ObjectDataAccessor ();
    }

    private ObjectDataAccessor objectData;

    @Override
    protected com.drarovan.ramona.core.ChangeContext createContext()
    {
        return createRequest ();
    }

}
