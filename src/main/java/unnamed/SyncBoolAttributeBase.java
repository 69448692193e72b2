package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ProtocolObject;
import com.drarovan.ramona.protocol.ProtocolRegistry;

/**
 * Base for sync bool change requests that extends the plain bool request and points its type and
 * copy queries at the sync bool request type in ProtocolRegistry. Every getX type method returns
 * getRequests. Each copyAsX method, and clone, returns toRequest, which casts this to
 * SyncBoolChangeRequest and lets the registry type produce the copy. A copied sync request
 * therefore keeps the sync type.
 */
public abstract class SyncBoolAttributeBase
  extends BoolChangeRequest
  implements SyncBoolValueChange
{
  protected SyncBoolAttributeBase() {}
  
  public SyncBoolChangeRequest toRequest()
  {
    return (SyncBoolChangeRequest)ProtocolRegistry.syncBoolRequests().createCopy((SyncBoolChangeRequest)this);
  }
  
  public SyncBoolRequests getRequests()
  {
    return ProtocolRegistry.syncBoolRequests();
  }
  
  @Override
  public BoolRequests getBoolRequests()
  {
    // Overrides the parent's bool type, so callers get the sync subtype.
    return getRequests();
  }
  
  @Override
  public BoolChangeRequest copyAsBoolChangeRequest()
  {
    return toRequest();
  }
  
  @Override
  public ProtocolObjectType getProtocolObjectType()
  {
    return getRequests();
  }
  
  @Override
  public ProtocolObject copyAsProtocolObject()
  {
    return toRequest();
  }
  
  @Override
  public ValueChangeRequests getValueChangeRequests()
  {
    return getRequests();
  }
  
  @Override
  public ValueChangeRequest copyAsValueChangeRequest()
  {
    return toRequest();
  }
  
  @Override
  public ChangeRequests getChangeRequests()
  {
    return getRequests();
  }
  
  @Override
  public AttributeChangeRequest copyAsChangeRequest()
  {
    return toRequest();
  }
  
  @Override
  public ObjectRequests getObjectRequests()
  {
    return getRequests();
  }
  
  @Override
  public ObjectRequest copyAsObjectRequest()
  {
    return toRequest();
  }
  
  @Override
  public AttributeChangeRequests getAttributeChangeRequests()
  {
    return getRequests();
  }
  
  @Override
  public AttributeChangeRequest copyAsAttributeChangeRequest()
  {
    return toRequest();
  }
  
  @Override
  public ChangeContext copyAsChangeContext()
  {
    return toRequest();
  }
  
  @Override
  public ChangeContextType getChangeContextType()
  {
    return getRequests();
  }
  
  @Override
  public Object clone()
  {
    // Returns the registry copy rather than calling Object.clone.
    return toRequest();
  }
}
