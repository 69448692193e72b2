/*
 * Keeps three flags, created, active and visible, plus an expression scope that is built on demand
 * and shared by getScope, refresh and dispose. Many methods are aliases that forward to one
 * another, so overriding the method they end in (initialize, createEvaluationContext, clearScope)
 * changes every alias at once. Building the scope calls seven hooks in a fixed order on one new
 * context; each hook does nothing here.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.Scope;

/**
 * A model node with a life cycle: it is created and initialized, attached and activated, then
 * deactivated, detached and disposed. Each step runs its hooks, which subclasses override. A node
 * also owns an evaluation scope for the expressions bound to it, built on first use and dropped
 * when invalidated.
 */
public abstract class BaseNode extends Clips {

    private boolean created;
    private boolean active;
    private boolean visible = true;
    private EvalContext scope;

    protected BaseNode() {
    }

    /** A node's class is its object type. */
    public ObjectType getObjectClass() {
        return getObjectType();
    }

    /** The node's type and the node itself, as the parameter bases name them. */
    public ContextHolder getNodeContext() {
        return getContextHolder();
    }

    public BaseNode getBaseNode() {
        return this;
    }

    // ---- creation

    protected void initialize() {
        // created is set before afterCreate so that the hook already sees the node as created;
        // completeInit sets it again afterwards.
        created = true;
        afterCreate();
        completeInit();
    }

    protected void initNode() {
        initialize();
    }

    protected void initializeNode() {
        initialize();
    }

    public void afterCreate() {
    }

    protected void completeInit() {
        created = true;
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isFullyCreated() {
        return created && isInitialized();
    }

    // ---- attaching and activation

    /**
     * Attaches the node under its owner and runs the attach hook.
     */
    public void attach(ChangeContext owner) {
        // The owner adopts the node before onAttach runs, so the hook sees the node already in
        // place under its owner.
        owner.adoptChild(this);
        onAttach();
    }

    protected void onAttach() {
    }

    protected void onDetach() {
    }

    /** Whether the node is attached under the document it belongs to. */
    public boolean isDocumentAttached() {
        return isAttached();
    }

    /** Runs when the node leaves its document; a subclass drops what it kept of it. */
    protected void detachDocument() {
    }

    public void activate() {
        // The guard makes activation run its hooks only once; a second activate does nothing until
        // deactivate clears the flag.
        if (!active) {
            active = true;
            onActivate();
            createActions();
        }
    }

    protected void onActivate() {
    }

    public void createActions() {
    }

    public void deactivate() {
        // Only the flag is cleared and no hook runs, so a later activate runs onActivate and
        // createActions again.
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isActivated() {
        return isActive();
    }

    public boolean isLive() {
        // A node is live only if it is accessible and has been created; an accessible node that
        // never ran initialize is not live.
        return isAccessible() && created;
    }

    public boolean isRegistered() {
        return isAccessible();
    }

    public void refresh() {
        // Refreshing only drops the scope; the next getScope call builds it again and runs every
        // populate hook.
        invalidateEvaluationContext();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Deactivates and detaches the node, drops its scope and listeners, then disposes it.
     */
    @Override
    public void dispose() {
        deactivate();
        // onDetach runs only for a node that is still attached when it is disposed, and before any
        // other teardown hook.
        if (isAttached()) {
            onDetach();
        }
        onDispose();
        disposeListeners();
        // The scope is dropped after the listeners and before the base disposal, and
        // releaseEvaluator runs before the reference is cleared.
        disposeScope();
        super.dispose();
    }

    public void onDispose() {
    }

    public void disposeListeners() {
    }

    // ---- the evaluation scope

    public boolean hasEvaluationContext() {
        return true;
    }

    public boolean hasScope() {
        return hasEvaluationContext();
    }

    /**
     * A new scope for this node's expressions, filled by the populate hooks.
     */
    protected EvalContext createEvaluationContext() {
        EvalContext context = new EvalContext();
        // All the hooks fill the same context, so later hooks work on what earlier ones added, and
        // populateEvalScope always runs last.
        populateEvaluationContext(context);
        populateExpressionScope(context);
        defineScopeVariables(context);
        evalScope(context);
        registerEvaluatorSources(context);
        populateScope(context);
        populateEvalScope(context);
        return context;
    }

    protected void populateEvalScope(com.drarovan.ramona.expression.eval.EvalScope scope) {
    }

    protected EvalContext createScope() {
        return createEvaluationContext();
    }

    protected EvalContext createEvalScope() {
        return createEvaluationContext();
    }

    public boolean isEvalEnabled() {
        return hasEvaluationContext();
    }

    public com.drarovan.ramona.expression.eval.EvalScope getEvalScope() {
        // The cast relies on getScope building the scope with createEvaluationContext, which
        // returns an EvalContext.
        return (EvalContext) getScope();
    }

    protected EvalContext createExpressionScope() {
        return createEvaluationContext();
    }

    /**
     * The node's scope, built on first use.
     */
    public Scope getScope() {
        // The scope is built once and reused until clearScope sets it back to null.
        if (scope == null) {
            scope = createEvaluationContext();
        }
        return scope;
    }

    protected void populateEvaluationContext(EvaluationContext context) {
    }

    protected void populateExpressionScope(com.drarovan.ramona.expression.eval.ExpressionScope context) {
    }

    protected void defineScopeVariables(Scope context) {
    }

    protected void evalScope(EvaluationScope context) {
    }

    protected void registerEvaluatorSources(EvalContext context) {
    }

    /**
     * Drops the scope; the next use builds it anew.
     */
    protected void invalidateEvaluationContext() {
        clearScope();
    }

    protected void clearScope() {
        scope = null;
    }

    protected void clearEvalScope() {
        clearScope();
    }

    protected void resetScope() {
        invalidateEvaluationContext();
    }

    protected void disposeScope() {
        releaseEvaluator();
        clearScope();
    }

    protected void releaseEvaluator() {
    }
}
