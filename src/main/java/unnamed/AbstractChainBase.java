package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Chain item base. Self-views come from getSelf, and class-side views come from getParent.
 */
public abstract class AbstractChainBase extends TrackWidgetBase implements ChainDocumentItem
{
	protected AbstractChainBase()
	{
	}

	protected final void onInitialized()
	{
	}

	  public abstract AbstractChainItem getSelf();

	  /**
	   * Throws by default. Every class-side getter below goes through it, so subclasses must
	   * override it, as AbstractToggleItem does.
	   */
	  public MixerChainWidget getParent()
	  {
	    throw new IllegalStateException();
	  }

	  public ChannelDocument getContext()
	  {
	    // The cast requires the attached document to be a ChannelDocument, as set through
	    // AbstractChainItem.initialize.
	    return (ChannelDocument)super.getDocument();
	  }

	  @Override
	  public void checkInvariants() throws InvariantFailedException
	  {
	    super.checkInvariants();
	  }

	  @Override
	  public com.drarovan.flt.document.core.iface.Document getDocument()
	  {
	    return getContext();
	  }

	  /**
	   * Throws until getParent is overridden.
	   */
	  @Override
	  public ChannelWidget getChannel()
	  {
	    return getParent();
	  }

	  @Override
	  public TrackWidgetBase createWidget()
	  {
	    return getSelf();
	  }

	  @Override
	  public BaseDocumentNode getObjectClass()
	  {
	    return getParent();
	  }

	  @Override
	  public com.drarovan.ramona.core.TypedObject asTypedObject()
	  {
	    return getSelf();
	  }

	  @Override
	  public BaseSendWidget getNodeClass()
	  {
	    return getParent();
	  }

	  @Override
	  public BaseNode asNode()
	  {
	    return getSelf();
	  }

	  @Override
	  public LayoutNodeClass getLayoutNodeClass()
	  {
	    return getParent();
	  }

	  @Override
	  public LayoutNode asLayoutNode()
	  {
	    return getSelf();
	  }

	  @Override
	  public ComponentClass getComponentClass()
	  {
	    return getParent();
	  }

	  @Override
	  public Component asComponent()
	  {
	    return getSelf();
	  }

	  @Override
	  public StyledNodeClass getStyledNodeClass()
	  {
	    return getParent();
	  }

	  @Override
	  public StyledNode asStyledNode()
	  {
	    return getSelf();
	  }

	  @Override
	  public com.drarovan.ramona.core.ModelObject asModelObject()
	  {
	    return getSelf();
	  }

	  @Override
	  public ModelClass getModelClass()
	  {
	    return getParent();
	  }

	  /**
	   * Returns getSelf instead of copying any fields here.
	   */
	  @Override
	  public Object clone()
	  {
	    return getSelf();
	  }
}
