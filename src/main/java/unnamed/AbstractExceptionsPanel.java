/*
 * Base for the panel that shows a plugin exception list. It holds the list, attaches it during
 * initialize, and detaches and clears it on dispose. It also exposes the panel to expressions
 * under the name plugin_exceptions_list. Every type getter returns the exceptions list widget type
 * from ServiceRegistry, and every copy method, clone included, goes through toView, so type and
 * copy behaviour are set in one place. The eval scope is built on first request and cached until
 * clearEvalScope drops it.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectReference;
import com.drarovan.ramona.core.Reference;

public abstract class AbstractExceptionsPanel
        extends Component
        implements PluginExceptionsListAccess
{
    protected AbstractExceptionsPanel()
    {
    }

    /**
     * Only stores the list; attaching happens in initialize, so the list should be set before
     * initialize runs.
     */
    protected final void setExceptionList(PluginExceptionList exceptionList)
    {
        assert exceptionList != null;
        this.exceptionList = exceptionList;
    }

    @Override
    public void initialize()
    {
        super.initialize();
        // A panel initialized without a list skips the attach hook. Both hooks below do nothing
        // here beyond their null assertion and are there for subclasses to override.
        if(exceptionList != null)
        {
            attachExceptionList(exceptionList);
        }
    }

    protected void attachExceptionList(PluginExceptionList exceptionList)
    {
        assert exceptionList != null;
    }

    protected void detachExceptionList(PluginExceptionList exceptionList)
    {
        assert exceptionList != null;
    }

    public ExceptionsListPanel toView()
    {
        // Casts this panel to ExceptionsListPanel, so it throws ClassCastException on any other
        // subclass, and casts the result of the widget type's copyOf back to that class.
        return (ExceptionsListPanel) ServiceRegistry.pluginExceptionsListWidget().copyOf((com.drarovan.ramona.core.Node) (ExceptionsListPanel) this);
    }

    public PluginExceptionsListWidget getViewFactory()
    {
        return ServiceRegistry.pluginExceptionsListWidget();
    }

    @Override
    public Reference getReference()
    {
        return createHandle();
    }

    public PluginExceptionList getExceptionList()
    {
        return exceptionList;
    }

    public ObjectReference createHandle()
    {
        // Requires an attached panel; the reference pairs this panel with the list property
        // definition the widget type registered.
        assert isAttached();
        return new ObjectReference(this, getViewFactory().getListDevice());
    }

    @Override
    public void dispose()
    {
        // Detaches before nulling so the hook still receives the list; nulling makes a repeated
        // dispose skip the detach.
        if(exceptionList != null)
        {
            detachExceptionList(exceptionList);
            exceptionList = null;
        }
        super.dispose();
    }

    @Override
    public boolean isEvalEnabled()
    {
        return true;
    }

    @Override
    public com.drarovan.ramona.expression.eval.EvalScope getEvalScope()
    {
        assert isLive();
        assert isEvalEnabled();
        // Built once and reused until clearEvalScope resets it to null.
        if(evalScope == null)
        {
            evalScope = createEvalScope();
        }
        return evalScope;
    }

    @Override
    protected void clearEvalScope()
    {
        assert isEvalEnabled();

        super.clearEvalScope();
        // Dropping the cache after super clears its state makes the next getEvalScope call rebuild
        // the scope through createEvalScope.
        evalScope = null;
    }

    @Override
    protected void populateEvalScope(com.drarovan.ramona.expression.eval.EvalScope evalScope)
    {
        super.populateEvalScope(evalScope);
        // Uses the same handle that getReference returns; createHandle asserts attachment, so
        // populating the scope of a detached panel fails when assertions are on.
        evalScope.define("plugin_exceptions_list", createHandle());
    }

    @Override
    public void checkInvariants()
            throws InvariantFailedException
    {
        super.checkInvariants();
        // A bound panel must hold a list; an unbound one may have none.
        assert !isBound() || getExceptionList() != null;
    }

    @Override
    public ComponentType getComponentType()
    {
        return getViewFactory();
    }

    @Override
    public Component copyComponent()
    {
        return toView();
    }

    @Override
    public NodeType getNodeType()
    {
        return getViewFactory();
    }

    @Override
    public com.drarovan.ramona.core.Node copyNode()
    {
        return toView();
    }

    @Override
    public ElementType getElementType()
    {
        return getViewFactory();
    }

    @Override
    public Element copyElement()
    {
        return toView();
    }

    @Override
    public ControlType getControlType()
    {
        return getViewFactory();
    }

    @Override
    public Control copyControl()
    {
        return toView();
    }

    @Override
    public WidgetType getWidgetType()
    {
        return getViewFactory();
    }

    @Override
    public Widget copyWidget()
    {
        return toView();
    }

    @Override
    public com.drarovan.ramona.core.DataObject copyDataObject()
    {
        return toView();
    }

    @Override
    public DataObjectType getDataObjectType()
    {
        return getViewFactory();
    }

    @Override
    public Object clone()
    {
        return toView();
    }

    /**
     * Set by setExceptionList or written directly by PluginExceptionsListSpec; null again after
     * dispose.
     */
    protected PluginExceptionList exceptionList;
    private com.drarovan.ramona.expression.eval.EvalScope evalScope;
}
