/*
 * Bool-array change request whose isSync always reports true; its constructor is protected.
 */
package unnamed;

public class SyncBoolArrayChangeRequest
  extends SyncBoolArrayAttributeBase
{
  @Override
  public boolean isSync()
  {
    return true;
  }
  
  protected SyncBoolArrayChangeRequest() {}
}
