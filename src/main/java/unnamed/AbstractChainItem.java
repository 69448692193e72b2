package unnamed;

public abstract class AbstractChainItem extends AbstractChainBase
{
  protected AbstractChainItem()
  {
  }

  /**
   * Final, so the document is always attached before the onInitialized hook runs.
   */
  protected final void initialize(ChannelDocument context)
  {
    super.attachDocument(context);
    onInitialized();
  }

  /** Binds the chain item to the clip slot, the channel document it shows. */
  protected final void initChainItem(ClipSlot slot)
  {
    initialize(slot);
  }
}
