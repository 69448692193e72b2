/*
 * Gives the string change request a sync form. getFactory and every type-level getter return the
 * SyncStringValueChangeRequest from Protocol.getStringValueFactory. asRequest, clone and the
 * value-level getters return asSyncRequest, that factory's copy of this request. getRequestType
 * and asBase use the ValueRequestType and ValueRequest types of StringChangeRequest.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public abstract class SyncStringBase extends StringChangeRequest implements StringSyncContract
{

    protected SyncStringBase()
    {
    }

    public SyncStringValueRequest asSyncRequest()
    {
        // Casting this requires the concrete class to be SyncStringValueRequest; any other
        // subclass gets a ClassCastException.
        return (SyncStringValueRequest) Protocol.getStringValueFactory ().copy ((SyncStringValueRequest) this);
    }

    public SyncStringValueChangeRequest getSyncFactory()
    {
        return Protocol.getStringValueFactory ();
    }

    @Override
    public StringValueRequests getFactory()
    {
        // Allowed as a StringValueRequests result because SyncStringValueChangeRequest extends
        // StringValueRequests.
        return getSyncFactory ();
    }

    @Override
    public StringChangeRequest asRequest()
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
        // Clones through the factory copy, so the result stays a SyncStringValueRequest.
        return asSyncRequest ();
    }

}
