/*
 * Concrete sync UUID request whose only addition is isSync returning true.
 */
package unnamed;

public class SyncUUIDValueRequest extends SyncUUIDBase
{

    protected SyncUUIDValueRequest()
    {
    }

    @Override
    public boolean isSync()
    {
        return true;
    }

}
