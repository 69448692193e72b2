/*
 * Concrete type descriptor named browser_play_preview_overlay_widget, a plain widget subtype in
 * category library whose instances are PreviewPlayer objects. defineProperties creates, registers
 * and sets up its single is-playing property. getPlayingProperty returns that property afterwards.
 */
package unnamed;

public class BrowserPreviewOverlayWidget extends WidgetType
{
	public BrowserPreviewOverlayWidget()
	{
        super("browser_play_preview_overlay_widget", 0);
	}

	public PreviewPlayer getPreviewPlayer()
	{
		return PreviewPlayer.create();
	}

	/**
	 * Makes a player with its constructor and is used by newModelObject. The public
	 * createModelObject goes through PreviewPlayer.create() instead.
	 */
	protected PreviewPlayer createPreviewPlayer()
	{
		return new PreviewPlayer();
	}

    @Override
    public boolean hasFactory()
    {
        return true;
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
	public String getCategory()
	{
		return "library";
	}

	@Override
	public void defineProperties()
	{
		super.defineProperties();
		// Only this method assigns the field, so getPlayingProperty returns null until
		// defineProperties has run.
		playingProperty = createPlayingProperty();
		addProperty(playingProperty);
		playingProperty.setUp();
	}

    @Override
    public void defineSupertypes()
    {
        addSupertype(CoreWidgetTypes.widget());
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject newModelObject()
    {
        return createPreviewPlayer();
    }

    public final IsPlayingProperty getPlayingProperty()
	{
		return playingProperty;
	}

	protected IsPlayingProperty createPlayingProperty()
	{
		return new IsPlayingProperty();
	}

	@Override
	public void completeDefinition()
	{
		super.completeDefinition();
	}

    @Override
    public com.drarovan.ramona.core.ModelObject createModelObject()
    {
        return getPreviewPlayer();
    }

    private IsPlayingProperty playingProperty;
}
