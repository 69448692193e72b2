/*
 * Payload-free change request whose isSync always reports true; its constructor is protected.
 */
package unnamed;

public class SyncChangeRequest
  extends SyncAttributeBase
{
  @Override
  public boolean isSync()
  {
    return true;
  }
  
  protected SyncChangeRequest() {}
}
