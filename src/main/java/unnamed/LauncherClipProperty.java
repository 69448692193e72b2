/*
 * Concrete launcher clip property; create constructs it, runs initProperty and then initBase,
 * finishes creation and asserts validity. It labels every object the same way and classifies
 * objects by type as clip items or track items.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

public class LauncherClipProperty extends LauncherClipBase
{
	public static LauncherClipProperty create(DocumentElement clip, TrackContext track, DetailEditor editor)
	{
		final LauncherClipProperty property = new LauncherClipProperty();
		property.setupProperty(clip, track, editor);
		property.finishCreation();
		assert property.isValid();
		return property;
	}

	protected LauncherClipProperty()
	{
	}

	protected final void setupProperty(DocumentElement clip, TrackContext track, DetailEditor editor)
	{
		initProperty(clip, track, editor);
		initBase();
	}

	/**
	 * Ignores its argument, so every object receives the same label.
	 */
	@Override
	protected String getLabel(Object object)
	{
		return "Launcher Clip";
	}

	@Override
	protected boolean isClipItem(Object object)
	{
		// instanceof yields false for null, so null counts as neither a clip item nor a track
		// item.
		return object instanceof ClipItem;
	}

	@Override
	protected boolean isTrackItem(Object object)
	{
		return object instanceof TrackItem;
	}



}
