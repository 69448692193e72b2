/*
 * Exposes the document field of a SongPropertiesView as a single, required, shared object property
 * of the song properties widget class, so the binding framework can store, read and reference it.
 * Every accessor that takes a target casts it to SongPropertiesView and funnels into setDocument,
 * getDocument or getDocumentNode, so targets of any other class fail with ClassCastException.
 */
package unnamed;

public class DocumentBinding extends ObjectBinding
{
    public DocumentBinding ()
    {
        // Registers under the name "document" with shared references; the two boolean flags are
        // interpreted by ObjectBinding.
        super ("document", 0, ReferenceMode.SHARED, "document", true, false);
    }

    @Override
    public boolean isMultiValued ()
    {
        return false;
    }

    @Override
    public boolean isOptional ()
    {
        return false;
    }

    @Override
    public PropertyDefault getFromClass ()
    {
        return ServiceRegistry.getSongPropertiesWidget ();
    }

    public void setDocument (com.drarovan.ramona.core.ObjectInstance target,
            final com.drarovan.flt.document.core.iface.Document value)
    {
        assert target != null;
        final SongPropertiesView t = (SongPropertiesView) target;
        // Writes the field directly rather than through DocumentWidgetBase.setDocument, so no null
        // assertion runs and a null value is stored as is.
        t.document = value;
    }

    public com.drarovan.flt.document.core.iface.Document getDocument (
            com.drarovan.ramona.core.ObjectInstance target)
    {
        assert target != null;
        final SongPropertiesView t = (SongPropertiesView) target;
        return t.getDocument ();
    }

    public com.drarovan.ramona.core.BoundObjectReference getDocumentNode (com.drarovan.ramona.core.ObjectInstance target)
    {
        assert target != null;
        final SongPropertiesView t = (SongPropertiesView) target;
        // Each call builds a new BoundObjectReference; getObjectReference, getReadableReference
        // and getReference all go through here.
        return t.createBindingTarget ();
    }

    @Override
    public PropertyDefault resolveToClass (final com.drarovan.ramona.expression.SemanticContext context)
    {
        assert context != null;
        // The document type is looked up by name in the semantic context, using the same key
        // getDocumentKey returns, rather than taken from a static class.
        final PropertyDefault type = (PropertyDefault) context.lookup ("float_core.float_document");
        assert type != null;
        return type;
    }

    @Override
    public String getDocumentKey ()
    {
        return "float_core.float_document";
    }

    @Override
    public PropertyDefault getToClass ()
    {
        throw new UnsupportedOperationException ("Use getToClass(SemanticContext) instead for interface dependencies");
    }

    protected void clearState ()
    {
    }

    @Override
    public void storeObject (com.drarovan.ramona.core.ObjectInstance target, com.drarovan.ramona.core.DataObject value)
    {
        setDocument (target, (com.drarovan.flt.document.core.iface.Document) value);
    }

    @Override
    public com.drarovan.ramona.core.DataObject getObject (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getDocument (target);
    }

    @Override
    public com.drarovan.ramona.core.ObjectReference getObjectReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getDocumentNode (target);
    }

    @Override
    public ValueType getValueType ()
    {
        return (ValueType) getToClass ();
    }

    @Override
    public com.drarovan.ramona.core.ReadableReference getReadableReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getDocumentNode (target);
    }

    @Override
    public Object getValue (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getDocument (target);
    }

    @Override
    public com.drarovan.ramona.core.PropertyReference getReference (com.drarovan.ramona.core.ObjectInstance target)
    {
        return getDocumentNode (target);
    }
}
