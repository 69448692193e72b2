/*
 * Command "get_clip", flagged not_engine, that returns the clip of a ClipHolder. invoke delegates
 * to execute, which casts the document object and doesn't read the argument list. The result type
 * is the value type of FloatCore.clip().
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

public class GetClipCommand extends CommandDefinition {

    protected void configure() {
        setAttribute("not_engine", Boolean.TRUE);
    }
    
      
    public GetClipCommand()
    {
        super("get_clip", 4936);
    }
    
    @Override
    public PropertyDefault getPropertyDefault() {
        return FloatCore.clipHolder();
    }
    
    @Override
    public ValueType getResultType()
    {
        return FloatCore.clip().getValueType();
    }
    
    public ClipObject execute(DocumentObject obj, List list)
    {
        assert obj != null;
        return ((ClipHolder)obj).getClip();
    }

    @Override
    public Object invoke(DocumentObject obj, List list)
    {
        return execute(obj, list);
    }
}
