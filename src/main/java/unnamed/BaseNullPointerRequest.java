/*
 * Shared behaviour of null-pointer requests, where every accessor resolves through one of two
 * paths. Type-level getters (request type, host context, serial type, holder, collection, context
 * holder) return the SetPointerValueToNullChangeRequest registered in Protocol, reached through
 * getFactory. Value-level getters (base, style value, schema, document id, value attribute, change
 * context, clone) return asRequest, which passes this object to that factory's copy method.
 * Overriding getFactory and asRequest therefore redirects every getter at once.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public abstract class BaseNullPointerRequest extends BaseRequest implements NullRequestContract
{

    protected BaseNullPointerRequest()
    {
    }

    /**
     * Empty and final, so NullPointerRequest.init calling it after setIds has no effect, and
     * subclasses cannot give it one.
     */
    protected final void seal()
    {
    }

    public NullPointerRequest asRequest()
    {
        // The cast of this to NullPointerRequest throws ClassCastException if a concrete subclass
        // does not extend NullPointerRequest; the result of copy is cast back the same way.
        return (NullPointerRequest) Protocol.getNullPointerFactory ().copy ((NullPointerRequest) this);
    }

    public SetPointerValueToNullChangeRequest getFactory()
    {
        return Protocol.getNullPointerFactory ();
    }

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
        // Returns the factory copy instead of calling Object.clone, so cloning takes the same path
        // as asRequest.
        return asRequest ();
    }

}
