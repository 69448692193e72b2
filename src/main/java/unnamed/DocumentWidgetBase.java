/*
 * Base widget that holds one document, hands it to subclasses through the onDocumentSet and
 * onDocumentClear hooks, and exposes it to expressions as the scope variable "document". refresh
 * calls onDocumentSet only once a document is set; release calls onDocumentClear, if a document is
 * held, and then drops the reference. The many as... accessors narrow supertype views: the
 * node-like ones clone this widget through the song properties widget class, and the type-like
 * ones return that class itself.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class DocumentWidgetBase extends UiComponent implements DocumentHolder
{
    protected com.drarovan.flt.document.core.iface.Document document;

    protected DocumentWidgetBase ()
    {
    }

    /**
     * Final so subclasses cannot bypass the null assertion when assigning through this method.
     */
    protected final void setDocument (com.drarovan.flt.document.core.iface.Document document)
    {
        assert document != null;
        this.document = document;
    }

    @Override
    public void refresh ()
    {
        super.refresh ();
        // With no document yet the hook is skipped; once one is set, onDocumentSet runs again on
        // every refresh, not just once.
        if (document != null)
            this.onDocumentSet (document);
    }

    public SongPropertiesView asNode ()
    {
        // Returns a clone made by the song properties widget class, not this instance; it throws
        // ClassCastException unless this is a SongPropertiesView.
        return (SongPropertiesView) ServiceRegistry.getSongPropertiesWidget ()
                .cloneObject ((com.drarovan.ramona.core.DataObject) (SongPropertiesView) this);
    }

    public SongPropertiesWidget asDocumentNode ()
    {
        return ServiceRegistry.getSongPropertiesWidget ();
    }

    @Override
    public com.drarovan.ramona.core.ReadableReference getContent ()
    {
        return createBindingTarget ();
    }

    protected void onDocumentSet (com.drarovan.flt.document.core.iface.Document document)
    {
        assert document != null;
    }

    protected void onDocumentClear (com.drarovan.flt.document.core.iface.Document document)
    {
        assert document != null;
    }

    public com.drarovan.flt.document.core.iface.Document getDocument ()
    {
        return document;
    }

    public com.drarovan.ramona.core.BoundObjectReference createBindingTarget ()
    {
        assert this.isInitialized ();
        return new com.drarovan.ramona.core.BoundObjectReference (this, this.asDocumentNode ().getDocumentBinding ());
    }

    @Override
    public void release ()
    {
        if (document != null)
        {
            this.onDocumentClear (document);
            // The hook runs before the field is nulled so it still receives the document.
            document = null;
        }
        super.release ();
    }

    @Override
    public boolean isDocumentBound ()
    {
        return true;
    }

    private com.drarovan.ramona.expression.eval.Scope scope;

    @Override
    public com.drarovan.ramona.expression.eval.Scope getScope ()
    {
        assert this.isAttached ();
        assert this.isDocumentBound ();

        // Built lazily on first request and cached until resetScope discards it.
        if (scope == null)
            scope = createScope ();
        return scope;
    }

    @Override
    protected void resetScope ()
    {
        assert this.isDocumentBound ();
        super.resetScope ();
        scope = null;
    }

    @Override
    protected void populateScope (com.drarovan.ramona.expression.eval.Scope scope)
    {
        super.populateScope (scope);
        // Expressions evaluated in this scope reach the document through a fresh reference bound
        // via DocumentBinding.
        scope.define ("document", createBindingTarget ());
    }

    @Override
    public void validate () throws InvariantFailedException
    {
        super.validate ();
        // An active widget must have a document; inactive ones may hold none.
        assert !this.isActive () || this.getDocument () != null;
    }

    // Accessors of the supertypes, narrowed to the song properties types
    @Override
    public BaseSendWidget asNodeType ()
    {
        return asDocumentNode ();
    }

    @Override
    public BaseNode value ()
    {
        return asNode ();
    }

    @Override
    public BaseDocumentNode asDocumentType ()
    {
        return asDocumentNode ();
    }

    @Override
    public com.drarovan.ramona.core.DataObject asBindingTarget ()
    {
        return asNode ();
    }

    @Override
    public BindingNode asBindingNode ()
    {
        return asDocumentNode ();
    }

    @Override
    public BoundObject asTextNode ()
    {
        return asNode ();
    }

    @Override
    public UiComponentClass asCellNode ()
    {
        return asDocumentNode ();
    }

    @Override
    public UiComponent asPanelNode ()
    {
        return asNode ();
    }

    @Override
    public ThemedObjectClass asLabelNode ()
    {
        return asDocumentNode ();
    }

    @Override
    public ThemedObject asContainerNode ()
    {
        return asNode ();
    }

    @Override
    public com.drarovan.ramona.core.ObjectInstance asTargetObject ()
    {
        return asNode ();
    }

    @Override
    public ObjectType asDescriptorNode ()
    {
        return asDocumentNode ();
    }

    @Override
    public Object clone ()
    {
        return asNode ();
    }
}
