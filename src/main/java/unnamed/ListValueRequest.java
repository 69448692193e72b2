/*
 * Builds list value requests through create. create runs init (the base init, then setParams with
 * the id, pointer and values), then finish, and asserts the result is finished. accept dispatches
 * to the visitor's overload for this type.
 */
package unnamed;

import java.util.List;

public class ListValueRequest extends ListRequestBase
{

    public static ListValueRequest create(int reqId, int pointer, List values)
    {
        ListValueRequest req = new ListValueRequest();
        req.init(reqId, pointer, values);
        req.finish();
        assert req.isFinished();
        return req;
    }

    protected ListValueRequest()
    {
    }

    protected final void init(int reqId, int pointer, List values)
    {
        super.init();
        setParams(reqId, pointer, values);
    }

    @Override
    public void accept(RequestVisitor v)
    {
        v.visit(this);
    }

}
