/*
 * Bool change request whose isSync always reports true; its constructor is protected.
 */
package unnamed;

public class SyncBoolChangeRequest
  extends SyncBoolAttributeBase
{
  @Override
  public boolean isSync()
  {
    return true;
  }
  
  protected SyncBoolChangeRequest() {}
}
