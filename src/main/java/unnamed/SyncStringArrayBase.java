/*
 * Gives the string-array change request a sync form. getFactory and every type-level getter return
 * the SyncStringArrayValueChangeRequest that Protocol.getStringArrayFactory supplies. asRequest,
 * clone and the value-level getters return asSyncRequest, that factory's copy of this request.
 * Unlike the pointer bases, getRequestType and asBase are typed ValueRequestType and ValueRequest,
 * following StringArrayChangeRequest.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public abstract class SyncStringArrayBase extends StringArrayChangeRequest implements StringArraySyncContract
{

    protected SyncStringArrayBase()
    {
    }

    public SyncStringArrayValueRequest asSyncRequest()
    {
        // Casting this requires the concrete class to be SyncStringArrayValueRequest; any other
        // subclass gets a ClassCastException.
        return (SyncStringArrayValueRequest) Protocol.getStringArrayFactory ().copy ((SyncStringArrayValueRequest) this);
    }

    public SyncStringArrayValueChangeRequest getSyncFactory()
    {
        return Protocol.getStringArrayFactory ();
    }

    @Override
    public StringArrayRequests getFactory()
    {
        // Allowed as a StringArrayRequests result because SyncStringArrayValueChangeRequest
        // extends StringArrayRequests.
        return getSyncFactory ();
    }

    @Override
    public StringArrayChangeRequest asRequest()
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
        // Clones through the factory copy, so the result stays a SyncStringArrayValueRequest.
        return asSyncRequest ();
    }

}
