/*
 * Routes every interface getter of a master section through two lookups on the master root in
 * ServiceRegistry2: the root itself serves as the context, and the root resolves the node for this
 * object. Getters for state, host, handle, parameter keys and context holder return the root.
 * Getters for the section, style value, node view, control base and change context return the
 * resolved node.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

public abstract class AbstractMasterBase extends BaseSection implements MasterInterface {

    protected AbstractMasterBase() {
    }

    protected final void setUp() {
    }

    public MasterNode getCoreNode() {
        // Works only when this object is a MasterNode at runtime, otherwise the cast throws
        // ClassCastException; the lookup is repeated on every call.
        return (MasterNode)ServiceRegistry2.getMasterRoot().resolveNode((StyleValue)(MasterNode)this);
    }

    public MasterContext getCoreContext() {
        return ServiceRegistry2.getMasterRoot();
    }

    @Override
    public MasterState getMasterState() {
        return getCoreContext();
    }

    @Override
    public BaseSection getBaseSection() {
        return getCoreNode();
    }

    @Override
    public HostContext getHost() {
        return getCoreContext();
    }

    @Override
    public StyleValue getStyleValue() {
        return getCoreNode();
    }

    @Override
    public Handle getHandle() {
        return getCoreContext();
    }

    @Override
    public NodeView getNodeView() {
        return getCoreNode();
    }

    @Override
    public ParamKeys getParamKeys() {
        return getCoreContext();
    }

    @Override
    public ControlBase2 getControlBase() {
        return getCoreNode();
    }

    @Override
    public ChangeContext getChangeContext() {
        return getCoreNode();
    }

    @Override
    public ContextHolder getContextHolder() {
        return getCoreContext();
    }

    @Override
    public Object clone() {
        return getCoreNode();
    }
}
