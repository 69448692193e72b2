/*
 * Turns the null-pointer request into its sync form by redirecting both accessor paths. getFactory
 * becomes the SyncSetPointerValueToNullChangeRequest registered in Protocol, and asRequest becomes
 * asSyncRequest, that factory's copy of this request. Each getter is also overridden to take the
 * sync path directly, returning the same objects the redirected base getters would return.
 * Construction, setIds and the null-returning resolveTarget are inherited from NullPointerRequest
 * unchanged.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public abstract class SyncNullPointerRequestBase extends NullPointerRequest implements NullPointerSyncContract
{

    protected SyncNullPointerRequestBase()
    {
    }

    public SyncNullPointerRequest asSyncRequest()
    {
        // Both casts require the concrete class to be a SyncNullPointerRequest; any other subclass
        // gets a ClassCastException.
        return (SyncNullPointerRequest) Protocol.getSyncNullFactory ().copy ((SyncNullPointerRequest) this);
    }

    public SyncSetPointerValueToNullChangeRequest getSyncFactory()
    {
        return Protocol.getSyncNullFactory ();
    }

    @Override
    public SetPointerValueToNullChangeRequest getFactory()
    {
        // Valid because SyncSetPointerValueToNullChangeRequest extends
        // SetPointerValueToNullChangeRequest, so code asking for the plain factory receives the
        // sync one.
        return getSyncFactory ();
    }

    @Override
    public NullPointerRequest asRequest()
    {
        return asSyncRequest ();
    }

    @Override
    public HostContext getHostContext()
    {
        return getSyncFactory ();
    }

    @Override
    public com.drarovan.ramona.core.StyleValue getStyleValue()
    {
        return asSyncRequest ();
    }

    @Override
    public Request getRequestType()
    {
        return getSyncFactory ();
    }

    @Override
    public BaseRequest asBase()
    {
        return asSyncRequest ();
    }

    @Override
    public SerialType getSerialType()
    {
        return getSyncFactory ();
    }

    @Override
    public SerialObject getSchema()
    {
        return asSyncRequest ();
    }

    @Override
    public StyleBindingHolder getHolder()
    {
        return getSyncFactory ();
    }

    @Override
    public DocumentRef getDocId()
    {
        return asSyncRequest ();
    }

    @Override
    public ObjectType getCollection()
    {
        return getSyncFactory ();
    }

    @Override
    public ValueAttribute getValueAttribute()
    {
        return asSyncRequest ();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getChangeContext()
    {
        return asSyncRequest ();
    }

    @Override
    public ContextHolder getContextHolder()
    {
        return getSyncFactory ();
    }

    @Override
    public Object clone()
    {
        // Clones through the sync factory's copy, and the cast ensures a clone keeps the sync
        // type.
        return asSyncRequest ();
    }

}
