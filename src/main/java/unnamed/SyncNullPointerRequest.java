/*
 * A request type whose only addition over its base is reporting itself as sync.
 */
package unnamed;

public class SyncNullPointerRequest extends SyncNullPointerRequestBase
{
    protected SyncNullPointerRequest()
    {
    }

    /**
     * Marks this request as sync. Everything else comes from SyncNullPointerRequestBase.
     */
    @Override
    public boolean isSync()
    {
        return true;
    }
}
