/*
 * Answers every interface getter of a track node either from the root context in ServiceRegistry2
 * or from the node that this root resolves for this object. Member index, host, schema, reference
 * index, parameter keys and context holder come from the root. Base, style value, object factory,
 * identity, control base and change context come from the resolved node. Nothing is cached, so
 * each getter repeats the registry lookup.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

public abstract class AbstractTrackBase extends BaseNode implements TrackInterface
{
    protected AbstractTrackBase()
    {
    }

    protected final void setUp()
    {

    }
    public CoreNode getCoreNode()
    {
        // Casting this to CoreNode requires the runtime object to be a CoreNode, else
        // ClassCastException is thrown.
        return (CoreNode)(ServiceRegistry2.getRootContext().resolveNode((StyleValue )((CoreNode )this)));

    }
    public CoreContext getCoreContext()
    {
        return ServiceRegistry2.getRootContext();

    }
    @Override
    public MemberIndex getMemberIndex()
    {
        return getCoreContext();

    }
    @Override
    public BaseNode getBase()
    {
        return getCoreNode();

    }
    @Override
    public HostContext getHost()
    {
        return getCoreContext();

    }
    @Override
    public StyleValue getStyleValue()
    {
        return getCoreNode();

    }
    @Override
    public SchemaRef getSchema()
    {
        return getCoreContext();

    }
    @Override
    public ObjectFactory getObjectFactory()
    {
        return getCoreNode();

    }
    @Override
    public ReferenceIndex getReferenceIndex()
    {
        return getCoreContext();

    }
    @Override
    public IdentityKey getIdentity()
    {
        return getCoreNode();

    }
    @Override
    public ParamKeys getParamKeys()
    {
        return getCoreContext();

    }
    @Override
    public ControlBase2 getControlBase()
    {
        return getCoreNode();

    }
    @Override
    public ChangeContext getChangeContext()
    {
        return getCoreNode();

    }
    @Override
    public ContextHolder getContextHolder()
    {
        return getCoreContext();

    }
    @Override
    public Object clone()
    {
        return getCoreNode();

    }
}
