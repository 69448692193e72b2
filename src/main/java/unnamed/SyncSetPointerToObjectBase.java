/*
 * Gives the set-pointer-to-object request a sync form. getFactory returns the
 * SyncSetPointerValueToObjectChangeRequest registered in Protocol, and asRequest returns
 * asSyncRequest, that factory's copy of this request; each getter is overridden to take the
 * matching sync path. The object id, setObjectId and the lookup in resolveTarget are inherited.
 * The inherited createLink asks getFactory for the object-reference attribute, so links use the
 * sync factory's attribute, which exists once that factory's init has delegated to the base init.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public abstract class SyncSetPointerToObjectBase extends SetPointerToObjectRequest implements SetPointerSyncContract
{

    protected SyncSetPointerToObjectBase()
    {
    }

    public SyncSetPointerValueToObjectRequest asSyncRequest()
    {
        // Both casts need the concrete class to be SyncSetPointerValueToObjectRequest, the
        // subclass that extends this base.
        return (SyncSetPointerValueToObjectRequest) Protocol.getSyncSetPointerFactory ().copy ((SyncSetPointerValueToObjectRequest) this);
    }

    public SyncSetPointerValueToObjectChangeRequest getSyncFactory()
    {
        return Protocol.getSyncSetPointerFactory ();
    }

    @Override
    public SetPointerValueToObjectChangeRequest getFactory()
    {
        // This matches the base return type because the sync factory extends
        // SetPointerValueToObjectChangeRequest.
        return getSyncFactory ();
    }

    @Override
    public SetPointerToObjectRequest asRequest()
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
        return asSyncRequest ();
    }

}
