/*
 * Action that answers with the Timeline held by the given context, cast to TimelineContext;
 * execute returns whatever getValueType gives.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

public class GetValueTypeFunction extends InsertAction
{
    /**
     * Follows ValueTypeSupport's assertion status, so the null context check in getValueType runs
     * only when assertions are on for that class.
     */
    static final boolean assertionsDisabled = !(ValueTypeSupport.class).desiredAssertionStatus();

    protected void markNotEngine()
    {
        setProperty("not_engine", Boolean.valueOf(true));

    }

    public GetValueTypeFunction()
    {
        super("get_value_type", 193);
    }

    @Override
    public ObjectType getObjectType()
    {
        return ServiceRegistry.getValueObjectType();
    }

    @Override
    public Descriptor getDescriptor()
    {
        // The descriptor is the context of the same value object type that getObjectType returns.
        return ServiceRegistry.getValueObjectType().getContext();
    }

    public Timeline getValueType(ChangeContext ci, List list)
    {
        if(!assertionsDisabled && ci == null)
            throw new AssertionError();
        else
            return ((TimelineContext )ci).getTimeline();

    }

    @Override
    public Object execute(ChangeContext ci, List list)
    {
        return getValueType(ci, list);
    }

}
