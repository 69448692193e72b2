/*
 * Base for sync change requests that carry no payload of their own, routing every type query and
 * copy through the sync request type in ProtocolRegistry. Type queries at each level (basic,
 * value, change, object, attribute and context) return getRequests. Each copy method, and clone,
 * returns toRequest. toRequest casts this to SyncChangeRequest before asking the registry for a
 * copy, so only that class or its subclasses can be copied.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ProtocolObject;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public abstract class SyncAttributeBase
  extends BasicChangeRequest
  implements SyncValueChange
{
  protected SyncAttributeBase() {}
  
  public SyncChangeRequest toRequest()
  {
    return (SyncChangeRequest)ProtocolRegistry.syncRequests().createCopy((SyncChangeRequest)this);
  }
  
  public SyncRequests getRequests()
  {
    return ProtocolRegistry.syncRequests();
  }
  
  @Override
  public BasicRequests getBasicRequests()
  {
    return getRequests();
  }
  
  @Override
  public BasicChangeRequest copyAsBasicChangeRequest()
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
    // Returns the registry copy instead of calling Object.clone, so no CloneNotSupportedException
    // can arise here.
    return toRequest();
  }
}
