/*
 * Gives document peers one typed view of their document. Each element, tree, model, data object
 * and peer accessor returns the document resolved through the registry's document service, and
 * each descriptor accessor returns that service. getState goes to getDocumentState, which reads
 * the inherited state through super and casts it, so the override does not call itself. clone
 * returns the resolved document instead of a new copy.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/** Abstract base of document peers that resolves the typed document and its service. */
public abstract class BaseEditor extends DocumentPeer implements DocumentAccess
{

	protected BaseEditor()
	{
		super();
	}
	
	
	@Override
    public PeerState getState()
	{
		return getDocumentState();
	}
	
	
	/**
	 * Final and empty, so subclasses cannot override it and it adds no setup step.
	 */
	protected final void initialize()
	{
	}
	

	/** 
	 * Returns the document service.
	 */
	@Override
    public DocumentPeerDescriptor getDocumentPeerDescriptor()
	{
		return getDocumentService();
	}
	
	
	@Override
    public DocumentPeer getDocumentPeer()
	{
		return getDocument();
	}
	
	
	@Override
    public DataObjectDescriptor getDataObjectDescriptor()
	{
		return getDocumentService();
	}
	
	
	@Override
    public com.drarovan.ramona.core.DataObject getDataObject()
	{
		return getDocument();
	}

    @Override
	public ElementBaseDescriptor getElementBaseDescriptor()
	{
		return getDocumentService();
	}

    @Override
	public ElementBase getElementBase()
	{
		return getDocument();
	}

    @Override
	public ModelElementDescriptor getModelElementDescriptor()
	{
		return getDocumentService();
	}

    @Override
	public ModelElement getModelElement()
	{
		return getDocument();
	}

    @Override
	public ElementDescriptor getElementDescriptor()
	{
		return getDocumentService();
	}

    @Override
	public Element getElement()
	{
		return getDocument();
	}

    @Override
	public TreeElementDescriptor getTreeElementDescriptor()
	{
		return getDocumentService();
	}

    @Override
	public TreeElement getTreeElement()
	{
		return getDocument();
	}
	
    @Override
	public com.drarovan.ramona.core.Peer getPeer()
	{
		return getDocument();
	}
	
    @Override
	public PeerDescriptor getPeerDescriptor()
	{
		return getDocumentService();
	}
	
	
    public Document getDocument()
	{
		// Resolution needs this to be a Document at runtime, otherwise the cast throws. The
		// document is resolved on every call rather than cached.
		return (Document)ServiceRegistry.documentService().resolve((com.drarovan.ramona.core.DataObject)(Document)this);
	}
	
	
	public DocumentService getDocumentService()
	{
		return ServiceRegistry.documentService(); 
	}


    /** Typed document state. */
    public DocumentState getDocumentState()
    {
        return (DocumentState)super.getState();
    }

	@Override
    public void checkInvariants() throws InvariantFailedException
    {
        // Adds no checks of its own; only the inherited invariants are checked.
        super.checkInvariants();
    }

    /**
	 * Returns the resolved document instead of a copy.
	 */
	@Override
	public Object clone()
	{
		return getDocument();
	}


}
