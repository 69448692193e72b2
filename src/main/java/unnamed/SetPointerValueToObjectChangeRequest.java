/*
 * Describes the set-pointer-to-object request type and owns the ToObjectIdAttribute that those
 * requests link to. setup attaches the root type, and createContext returns a new
 * SetPointerToObjectRequest through createRequest.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public class SetPointerValueToObjectChangeRequest extends Request
{

    public SetPointerValueToObjectChangeRequest()
    {
        super ("set_pointer_value_to_object_change_request", 87);
    }
    
    protected SetPointerValueToObjectChangeRequest(String name, int id)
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
        // The attribute is created, attached and then sent onInit, in that order. Before this
        // runs, getObjectRef returns null, and BaseObjectPointerRequest.createLink passes that
        // null into its IntControl.
        this.objectRef = createObjectRef ();
        attach (this.objectRef);
        this.objectRef.onInit ();
    }

    @Override
    public void clear()
    {
        super.clear ();
    }

    protected SetPointerToObjectRequest createRequest()
    {
        return new SetPointerToObjectRequest ();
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

    public final ToObjectIdAttribute getObjectRef()
    {
        return this.objectRef;
    }

    protected ToObjectIdAttribute createObjectRef()
    {
        // Overridable so a subclass can supply its own attribute; init calls it on each run,
        // replacing any earlier attribute.
        return new ToObjectIdAttribute ();
    }

    private ToObjectIdAttribute objectRef;

    @Override
    protected com.drarovan.ramona.core.ChangeContext createContext()
    {
        return createRequest ();
    }

}
