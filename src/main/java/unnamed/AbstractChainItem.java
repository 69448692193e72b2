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
}
