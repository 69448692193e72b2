/*
 * Boolean property named is_playing that reads and writes PreviewPlayer objects. Each accessor
 * asserts a non-null object, casts it to PreviewPlayer and forwards to the player's playing field,
 * getter, setters or listener methods. Any other object type fails with ClassCastException. The
 * declaring type is the preview overlay descriptor from ServiceRegistry.
 */
package unnamed;

public class IsPlayingProperty extends BooleanProperty
{
	/**
	 * Empty: the property needs no setup after being registered.
	 */
	protected void setUp()
	{
	}

	public IsPlayingProperty()
	{
		super("is_playing", 0, false, false);
	}

	/**
	 * Writes the playing field directly, so none of the logic in setPlaying or setPlayingQuietly
	 * runs.
	 */
	@Override
	public void setDirect(final com.drarovan.ramona.core.ModelObject object, final boolean playing)
	{
		assert object != null;
		((PreviewPlayer) object).playing = playing;
	}

	@Override
	public boolean get(final com.drarovan.ramona.core.ModelObject object)
	{
		assert object != null;
		return ((PreviewPlayer) object).isPlaying();
	}

	@Override
	public void set(final com.drarovan.ramona.core.ModelObject object, final boolean playing)
	{
		assert object != null;
		((PreviewPlayer) object).setPlaying(playing);
	}

	/**
	 * Forwards to setPlayingQuietly, while set uses setPlaying; the player decides how the two
	 * differ.
	 */
	@Override
	public void setQuietly(final com.drarovan.ramona.core.ModelObject object, final boolean playing)
	{
		assert object != null;
		((PreviewPlayer) object).setPlayingQuietly(playing);
	}

	/**
	 * getObservableValue, getPropertyValue and getSettableValue all return this method's result,
	 * so each of them reads the player's playingValue().
	 */
	public com.drarovan.ramona.core.BooleanValue getPlaybackState(final com.drarovan.ramona.core.ModelObject object)
	{
		assert object != null;
		return ((PreviewPlayer) object).playingValue();
	}

	@Override
	public com.drarovan.ramona.core.ObservableValue getObservableValue(final com.drarovan.ramona.core.ModelObject object)
	{
		return getPlaybackState(object);
	}

	public com.drarovan.ramona.core.PropertyValue getPropertyValue(final com.drarovan.ramona.core.ModelObject object)
	{
		return getPlaybackState(object);
	}

	@Override
	public com.drarovan.ramona.core.SettableValue getSettableValue(final com.drarovan.ramona.core.ModelObject object)
	{
		return getPlaybackState(object);
	}

	@Override
	public ModelType getDeclaringType()
	{
		return ServiceRegistry.browserPreviewOverlayWidget();
	}

	@Override
	public void addListener(final com.drarovan.ramona.core.ModelObject object, final ChangeListener listener)
	{
		assert object != null;
		((PreviewPlayer) object).addPlayingListener(listener);
	}

	@Override
	public void removeListener(final com.drarovan.ramona.core.ModelObject object, final ChangeListener listener)
	{
		assert object != null;
		((PreviewPlayer) object).removePlayingListener(listener);
	}
}
