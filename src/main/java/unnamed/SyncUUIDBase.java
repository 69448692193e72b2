/*
 * Gives the UUID request a sync form. getFactory and every type-level getter return the
 * SyncUUIDValueChangeRequest from Protocol.getSyncUUIDValueFactory. asRequest, clone and the
 * value-level getters return asSyncRequest, that factory's copy of this request. getRequestType
 * and asBase use the ValueRequestType and ValueRequest types, as in the string bases.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public abstract class SyncUUIDBase extends UUIDBase implements UUIDSyncContract
{

    protected SyncUUIDBase()
    {
    }

    public SyncUUIDValueRequest asSyncRequest()
    {
        // Casting this requires the concrete class to be SyncUUIDValueRequest; any other subclass
        // gets a ClassCastException.
        return (SyncUUIDValueRequest) Protocol.getSyncUUIDValueFactory ().copy ((SyncUUIDValueRequest) this);
    }

    public SyncUUIDValueChangeRequest getSyncFactory()
    {
        return Protocol.getSyncUUIDValueFactory ();
    }

    @Override
    public UUIDValueChangeBase getFactory()
    {
        // Allowed as a UUIDValueChangeBase result because SyncUUIDValueChangeRequest extends
        // UUIDValueChangeBase.
        return getSyncFactory ();
    }

    @Override
    public UUIDBase asRequest()
    {
        return asSyncRequest ();
    }

    @Override
    public com.drarovan.ramona.core.StyleValue getStyleValue()
    {
        return asSyncRequest ();
    }

    @Override
    public HostContext getHostContext()
    {
        return getSyncFactory ();
    }

    @Override
    public ValueRequestType getRequestType()
    {
        return getSyncFactory ();
    }

    @Override
    public ValueRequest asBase()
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
        // Clones through the factory copy, so the result stays a SyncUUIDValueRequest.
        return asSyncRequest ();
    }

}
