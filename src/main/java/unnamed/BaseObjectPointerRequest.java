/*
 * Holds the target object id of a set-pointer-to-object request. Each accessor goes either to the
 * SetPointerValueToObjectChangeRequest registered in Protocol (type-level getters, through
 * getFactory) or to that factory's copy of this request (value-level getters and clone, through
 * asRequest). createLink pairs this request with the factory's object-reference attribute in an
 * IntControl, so that factory's init, which creates the attribute, must have run first. objectId
 * starts at 0 until setObjectId stores a value.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public abstract class BaseObjectPointerRequest extends BaseRequest implements ObjectPointerContract
{

    protected BaseObjectPointerRequest()
    {
    }

    protected final void setObjectId(int id)
    {
        this.objectId = id;
    }

    public SetPointerToObjectRequest asRequest()
    {
        return (SetPointerToObjectRequest) Protocol.getSetPointerFactory ().copy ((SetPointerToObjectRequest) this);
    }

    public SetPointerValueToObjectChangeRequest getFactory()
    {
        return Protocol.getSetPointerFactory ();
    }

    protected com.drarovan.ramona.core.IntControl createLink()
    {
        // The assert runs only when assertions are enabled; without them a request that is not
        // built still gets a link.
        assert isBuilt ();
        // getObjectRef returns null until the factory's init has run, and in that case the
        // IntControl receives null.
        return new com.drarovan.ramona.core.IntControl (this, getFactory ().getObjectRef ());
    }

    public int getObjectId()
    {
        return this.objectId;
    }

    /**
     * resolveTarget in SetPointerToObjectRequest looks this value up as it is, so an id never set
     * reaches lookup.findById as 0.
     */
    protected int objectId = 0;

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
