/*
 * Base for sync bool-array change requests that extends the plain bool-array request and redirects
 * its type and copy queries to the sync bool-array request type in ProtocolRegistry. Every getX
 * type method returns getRequests. Each copyAsX method, and clone, returns toRequest, which casts
 * this to SyncBoolArrayChangeRequest and has the registry type produce the copy. A copy of a sync
 * request therefore stays sync instead of falling back to the plain bool-array type.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ProtocolObject;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public abstract class SyncBoolArrayAttributeBase
  extends BoolArrayChangeRequest
  implements SyncBoolArrayValueChange
{
  protected SyncBoolArrayAttributeBase() {}
  
  public SyncBoolArrayChangeRequest toRequest()
  {
    return (SyncBoolArrayChangeRequest)ProtocolRegistry.syncBoolArrayRequests().createCopy((SyncBoolArrayChangeRequest)this);
  }
  
  public SyncBoolArrayRequests getRequests()
  {
    return ProtocolRegistry.syncBoolArrayRequests();
  }
  
  @Override
  public BoolArrayRequests getBoolArrayRequests()
  {
    // Overrides the parent's bool-array type, so code that asks for it gets the sync subtype.
    return getRequests();
  }
  
  @Override
  public BoolArrayChangeRequest copyAsBoolArrayChangeRequest()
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
    // Goes through the registry copy, not Object.clone.
    return toRequest();
  }
}
