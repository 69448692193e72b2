/*
 * Request type for sync bool changes, named sync_bool_value_change_request with signal 34 and
 * parented to the bool request type. Both of its factory hooks return SyncBoolChangeRequest, so
 * requests created along the inherited bool path are sync.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public class SyncBoolRequests
  extends BoolRequests
{
  public SyncBoolRequests()
  {
    super("sync_bool_value_change_request", 34);
  }
  
  @Override
  public void setDefaults()
  {
    setParentType(ProtocolRegistry.boolRequests());
  }
  
  @Override
  public void initialize()
  {
    super.initialize();
  }
  
  @Override
  public void clear()
  {
    super.clear();
  }
  
  protected SyncBoolChangeRequest createChangeRequest()
  {
    return new SyncBoolChangeRequest();
  }
  
  @Override
  public String getName()
  {
    // Fixed name, independent of the registered type name.
    return "requests";
  }
  
  @Override
  protected BoolChangeRequest createBoolChangeRequest()
  {
    return createChangeRequest();
  }
  
  @Override
  protected ChangeContext createInstance()
  {
    return createChangeRequest();
  }
}
