/*
 * Request type for sync bool-array changes, named sync_bool_array_value_change_request with signal
 * 67 and parented to the bool-array request type. Both of its factory hooks return
 * SyncBoolArrayChangeRequest, so requests built through the inherited bool-array path come out
 * sync.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ProtocolRegistry;

public class SyncBoolArrayRequests
  extends BoolArrayRequests
{
  public SyncBoolArrayRequests()
  {
    super("sync_bool_array_value_change_request", 67);
  }
  
  @Override
  public void setDefaults()
  {
    setParentType(ProtocolRegistry.boolArrayRequests());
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
  
  protected SyncBoolArrayChangeRequest createChangeRequest()
  {
    return new SyncBoolArrayChangeRequest();
  }
  
  @Override
  public String getName()
  {
    // Fixed name, independent of the registered type name.
    return "requests";
  }
  
  @Override
  protected BoolArrayChangeRequest createBoolArrayChangeRequest()
  {
    return createChangeRequest();
  }
  
  @Override
  protected ChangeContext createInstance()
  {
    return createChangeRequest();
  }
}
