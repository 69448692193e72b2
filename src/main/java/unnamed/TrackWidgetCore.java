/*
 * Holds a track widget's channel document and exposes it as "channel" in a lazily built, cached
 * evaluation context. bindDocument stores the document during setup; completeInit then runs
 * onDocumentBound, and dispose runs onDocumentUnbound and clears the field. The type getters
 * delegate to getChannel and the self getters to createWidget. getChannel and getPanelWidgetType
 * throw IllegalStateException unless a subclass overrides them.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelDocument;
import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.expression.eval.EvaluationContext;

/**
 * Abstract base for widgets that hold a channel document and expose it as
 * "channel" in their evaluation context.
 */
public abstract class TrackWidgetCore extends PanelWidget implements ChannelScope
{
    /**
     * Null until bindDocument or ChannelDevice.setDocument writes it, and cleared again in
     * dispose.
     */
    protected ChannelDocument document;

    /** Cached evaluation context, see {@link #getEvaluationContext()}. */
    private EvaluationContext evalContext;

    protected TrackWidgetCore()
    {
    }

    /**
     * Only stores the document; the bound hook is deferred to completeInit, so this must be called
     * before completeInit for onDocumentBound to fire.
     */
    protected final void bindDocument(final ChannelDocument document)
    {
        assert (document != null);
        
        this.document = document;
    }

    @Override
    public void completeInit()
    {
    	super.completeInit();
    	
        // A widget completed without a document gets no bound hook.
        if (this.document != null)
        {
            this.onDocumentBound(this.document);
        }
    }

	public abstract TrackWidgetBase createWidget();

	/** The panel type; like getChannel, subclasses with a registered type override it. */
	@Override
	public PanelWidgetType getPanelWidgetType()
	{
	    throw new IllegalStateException();
	}

	public ChannelWidget getChannel()
    {
	    throw new IllegalStateException();
    }


    @Override
    public Reference getOwnerReference()
    {
        return createChannelRef();
    }

    protected void onDocumentBound(final ChannelDocument document)
    {
        assert (document != null);
    }

    protected void onDocumentUnbound(final ChannelDocument document)
    {
        assert (document != null);
    }


    /**
     * @return The document for this widget, or null if none is bound.
     */
    public ChannelDocument getDocument()
    {
        return this.document;
    }


    public FieldReference createChannelRef()
    {
        assert (this.isAlive());
        // A new FieldReference on each call, pairing this widget with the channel field of its
        // registered type; this fails with IllegalStateException unless getChannel is overridden.
        return new FieldReference(this, getChannel().getChannelDevice());
    }

    @Override
    public void dispose()
    {
        // The unbound hook runs only while a document is held, and the field is nulled before the
        // superclass disposes, so a second dispose skips the hook.
        if (this.document != null)
        {
            this.onDocumentUnbound(this.document);
            this.document = null;
        }
        
        super.dispose();
    }


    @Override
    public boolean hasEvaluationContext()
    {
        return true;
    }
    

    /**
     * Returns the evaluation context, creating and caching it on first use.
     */
    @Override
    public EvaluationContext getEvaluationContext()
    {
        assert (this.isCreated());
        assert (this.hasEvaluationContext());
        
        // Built once and reused until invalidateEvaluationContext clears the cache.
        if (this.evalContext == null)
        {
            this.evalContext = createEvaluationContext();
        }
        return this.evalContext;
    }


    @Override
    protected void invalidateEvaluationContext()
    {
        assert (this.hasEvaluationContext());
        
        super.invalidateEvaluationContext();
        // With the cache cleared, the next getEvaluationContext call builds a fresh context.
        this.evalContext = null;
    }


	/**
	 * Adds the channel reference to the evaluation context.
	 */
    @Override
    protected void populateEvaluationContext(final EvaluationContext evalContext)
    {        
        super.populateEvaluationContext(evalContext);
        
        // Each build defines channel as a new reference from createChannelRef, which asserts that
        // the widget is alive.
        evalContext.define("channel", createChannelRef());
    }

	/**
	 * An attached widget must have a document.
	 */
    @Override
    public void checkInvariants() throws InvariantFailedException
    {
    	super.checkInvariants();

        // Checked only while attached; a detached widget may have no document.
        if (isAttached())
        {
            assert (this.getDocument() != null);
        }
    }

    @Override
    public BaseSendWidget getBaseNodeType()
    {
        return getChannel();
    }

    @Override
    public BaseNode asBaseNode()
    {
        return createWidget();
    }

    @Override
    public BaseDocumentNode getObjectType()
    {
        return getChannel();
    }

    @Override
    public ModelObject asModelObject()
    {
        return createWidget();
    }

    @Override
    public StyledWidgetClass getStyledType()
    {
        return getChannel();
    }

    @Override
    public StyledWidget asStyledWidget()
    {
        return createWidget();
    }

    @Override
    public WidgetClass getWidgetType()
    {
        return getChannel();
    }

    @Override
    public Widget asWidget()
    {
        return createWidget();
    }

    @Override
    public LayoutNodeClass getLayoutType()
    {
        return getChannel();
    }

    @Override
    public LayoutNode asLayoutNode()
    {
        return createWidget();
    }

    @Override
    public ModelNode asModelNode()
    {
        return createWidget();
    }

    @Override
    public ModelNodeClass getNodeType()
    {
        return getChannel();
    }

    @Override
    public Object clone()
    {
        return createWidget();
    }

}
