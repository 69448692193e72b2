/*
 * Command "reset", flagged not_engine, with no result. invoke casts the document object to
 * ResettableObject, calls reset and returns null to match the VoidType result type.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

public class ResetCommand extends CommandDefinition {

    protected void configure() {
        setAttribute("not_engine", Boolean.TRUE);
    }
    
    
    public ResetCommand()
    {
        super("reset", 5296);
    }
    
    @Override
    public PropertyDefault getPropertyDefault() {
        return FloatCore.resettable();
    }
    
    @Override
    public ValueType getResultType()
    {
        return VoidType.instance();
    }
    
    @Override
    public Object invoke(DocumentObject obj, List list)
    {
        assert obj != null;
        ((ResettableObject)obj).reset();
        return null;
    }
}
