/*
 * Concrete sync string-array request whose only addition is isSync returning true.
 */
package unnamed;

public class SyncStringArrayValueRequest extends SyncStringArrayBase
{

    protected SyncStringArrayValueRequest()
    {
    }

    @Override
    public boolean isSync()
    {
        return true;
    }

}
