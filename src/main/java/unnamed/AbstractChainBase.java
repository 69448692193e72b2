/*
 * Base for mixer chain items that answers every model, node, layout, component and style query
 * from two hooks: class-side queries return getChainItemType and instance-side queries return
 * getSelf. Subclasses supply getSelf and usually override getChainItemType, since the base version
 * throws. The document is read back from the superclass and cast to ChannelDocument.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Chain item base. Self-views come from getSelf, and class-side views come from getChainItemType.
 */
public abstract class AbstractChainBase extends TrackWidgetBase implements ChainDocumentItem
{
	protected AbstractChainBase()
	{
	}

	/**
	 * Final and empty: AbstractChainItem.initialize calls it right after attachDocument, so it
	 * marks the point at which the document is bound.
	 */
	protected final void onInitialized()
	{
	}

	  public abstract AbstractChainItem getSelf();

	  public MixerChainWidget getChainItemType()
	  {
	    // Every class-side view below delegates here, so any of them throws IllegalStateException
	    // in a subclass that does not override this.
	    throw new IllegalStateException();
	  }

	  public ChannelDocument getContext()
	  {
	    // Throws ClassCastException if the attached document is not a ChannelDocument; getDocument
	    // relies on this narrowing.
	    return (ChannelDocument)super.getDocument();
	  }

	  @Override
	  public void checkInvariants() throws InvariantFailedException
	  {
	    super.checkInvariants();
	  }

	  @Override
	  public ChannelDocument getDocument()
	  {
	    return getContext();
	  }

	  /**
	   * Throws until getChainItemType is overridden.
	   */
	  @Override
	  public ChannelWidget getChannel()
	  {
	    return getChainItemType();
	  }

	  @Override
	  public TrackWidgetBase createWidget()
	  {
	    return getSelf();
	  }

	  @Override
	  public BaseDocumentNode getObjectClass()
	  {
	    return getChainItemType();
	  }

	  @Override
	  public com.drarovan.ramona.core.TypedObject asTypedObject()
	  {
	    return getSelf();
	  }

	  @Override
	  public BaseSendWidget getNodeClass()
	  {
	    return getChainItemType();
	  }

	  @Override
	  public BaseNode asNode()
	  {
	    return getSelf();
	  }

	  @Override
	  public LayoutNodeClass getLayoutNodeClass()
	  {
	    return getChainItemType();
	  }

	  @Override
	  public LayoutNode asLayoutNode()
	  {
	    return getSelf();
	  }

	  @Override
	  public ComponentClass getComponentClass()
	  {
	    return getChainItemType();
	  }

	  @Override
	  public Component asComponent()
	  {
	    return getSelf();
	  }

	  @Override
	  public StyledNodeClass getStyledNodeClass()
	  {
	    return getChainItemType();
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
	    return getChainItemType();
	  }

	  @Override
	  public Object clone()
	  {
	    // Hands back the self-view instead of building a new object.
	    return getSelf();
	  }
}
