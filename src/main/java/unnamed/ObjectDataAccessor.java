/*
 * Reads and writes the objectData string of an ObjectRequest; SetPointerFromJsonRequest attaches
 * this accessor in its init. Each method taking a context asserts that the context is non-null and
 * casts it to ObjectRequest, so any other context type raises ClassCastException. getValue returns
 * the stored string and writeData replaces it. The number, layout and binding views all return a
 * new NameParameter from the request's createLink, which asserts the request is built.
 */
package unnamed;

import com.drarovan.ramona.protocol.Protocol;

public class ObjectDataAccessor extends ObjectDataBase
{

    public ObjectDataAccessor()
    {
        super ("object_data", 55, false, null, null, 0, Integer.MAX_VALUE);
    }

    @Override
    public void writeData(com.drarovan.ramona.core.ChangeContext context, String data)
    {
        assert context != null;
        ((ObjectRequest) context).objectData = data;
    }

    public String readData(com.drarovan.ramona.core.ChangeContext context)
    {
        assert context != null;
        return ((ObjectRequest) context).getObjectData ();
    }

    @Override
    public boolean isRequired()
    {
        return false;
    }

    @Override
    public boolean isArray()
    {
        return false;
    }

    public com.drarovan.ramona.core.NameParameter createLink(com.drarovan.ramona.core.ChangeContext context)
    {
        assert context != null;
        return ((ObjectRequest) context).createLink ();
    }

    @Override
    public ObjectType getType()
    {
        return Protocol.getJsonFactory ();
    }

    /**
     * Empty, so the reset call that SetPointerFromJsonRequest.init makes right after attaching
     * this accessor changes nothing.
     */
    protected void reset()
    {
    }
    
    @Override
    public Object getValue(com.drarovan.ramona.core.ChangeContext context)
    {
        return readData (context);
    }
    
    @Override
    public com.drarovan.ramona.core.NumberStyle getNumber(com.drarovan.ramona.core.ChangeContext context)
    {
        return createLink (context);
    }

    @Override
    public com.drarovan.ramona.core.StyleLayout getLayout(com.drarovan.ramona.core.ChangeContext context)
    {
        return createLink (context);
    }

    @Override
    public com.drarovan.ramona.core.StyleBinding getBinding(com.drarovan.ramona.core.ChangeContext context)
    {
        return createLink (context);
    }

}
