/*
 * Concrete sync string request whose only addition is isSync returning true.
 */
package unnamed;

public class SyncStringValueRequest extends SyncStringBase
{

    protected SyncStringValueRequest()
    {
    }

    @Override
    public boolean isSync()
    {
        return true;
    }

}
