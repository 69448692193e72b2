/*
 * Concrete sync set-pointer-to-object request whose only addition is isSync returning true.
 */
package unnamed;

public class SyncSetPointerValueToObjectRequest extends SyncSetPointerToObjectBase
{

    protected SyncSetPointerValueToObjectRequest()
    {
    }

    @Override
    public boolean isSync()
    {
        return true;
    }

}
