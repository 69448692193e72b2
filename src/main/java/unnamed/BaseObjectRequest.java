/*
 * Holds the object-data string of a set-pointer-from-JSON request. Accessors go either to the
 * SetPointerFromJsonRequest that Protocol.getJsonFactory returns (type-level getters) or to that
 * factory's copy of this request (value-level getters and clone). ObjectDataAccessor reads the
 * string through getObjectData and writes it by assigning objectData directly, which the protected
 * field allows within the package. createLink wraps this request and the factory's
 * ObjectDataAccessor in a NameParameter, which the accessor returns for its number, layout and
 * binding views.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public abstract class BaseObjectRequest extends BaseRequest implements ObjectRequestContract
{

    protected BaseObjectRequest()
    {
    }

    public ObjectRequest asRequest()
    {
        // Casting this to ObjectRequest means only subclasses of ObjectRequest can call this
        // without a ClassCastException.
        return (ObjectRequest) Protocol.getJsonFactory ().copy ((ObjectRequest) this);
    }

    public SetPointerFromJsonRequest getFactory()
    {
        return Protocol.getJsonFactory ();
    }

    protected com.drarovan.ramona.core.NameParameter createLink()
    {
        assert isBuilt ();
        // The factory's getObjectData is null until its init has run, so a link made earlier holds
        // a null accessor.
        return new com.drarovan.ramona.core.NameParameter (this, getFactory ().getObjectData ());
    }

    public String getObjectData()
    {
        return this.objectData;
    }

    /**
     * Starts as an empty string rather than null, so reads made before any write get a non-null
     * value.
     */
    protected String objectData = "";

    @Override
    public Request getRequestType()
    {
        return getFactory ();
    }

    @Override
    public BaseRequest asBase()
    {
        return asRequest ();
    }

    @Override
    public HostContext getHostContext()
    {
        return getFactory ();
    }

    @Override
    public com.drarovan.ramona.core.StyleValue getStyleValue()
    {
        return asRequest ();
    }

    @Override
    public SerialType getSerialType()
    {
        return getFactory ();
    }

    @Override
    public SerialObject getSchema()
    {
        return asRequest ();
    }

    @Override
    public StyleBindingHolder getHolder()
    {
        return getFactory ();
    }

    @Override
    public DocumentRef getDocId()
    {
        return asRequest ();
    }

    @Override
    public ObjectType getCollection()
    {
        return getFactory ();
    }

    @Override
    public ValueAttribute getValueAttribute()
    {
        return asRequest ();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getChangeContext()
    {
        return asRequest ();
    }

    @Override
    public ContextHolder getContextHolder()
    {
        return getFactory ();
    }

    @Override
    public Object clone()
    {
        return asRequest ();
    }

}
