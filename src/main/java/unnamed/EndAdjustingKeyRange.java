/*
 * Action whose execute ends adjusting on the given context, which must be an EndAdjustingContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

public class EndAdjustingKeyRange extends InsertAction
{
    /**
     * Taken from KeyRangeSupport's assertion status, so the null check in execute runs only when
     * assertions are enabled for that class.
     */
    static final boolean assertionsDisabled = !(KeyRangeSupport.class).desiredAssertionStatus();

    protected void markNotEngine()
    {
        setProperty("not_engine", Boolean.valueOf(true));

    }

    public EndAdjustingKeyRange()
    {
        super("end_adjusting_key_range", 3981);
    }

    @Override
    public ObjectType getObjectType()
    {
        return FloatCore.getEndAdjustType();
    }

    @Override
    public Descriptor getDescriptor()
    {
        return Icons.getInstance();
    }

    @Override
    public Object execute(ChangeContext ci, List list)
    {
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        else
            ((EndAdjustingContext )ci).endAdjusting();
        // The action produces no result, so execute always returns null.
        return null;

    }

}
