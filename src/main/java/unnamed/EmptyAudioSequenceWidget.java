/*
 * Sequence widget registered under a fixed identifier whose base, tempo, device and node factory
 * hooks each return a new ClipWidget from newClipWidget; content updates use the registry's
 * default settings, and it belongs to the core/timeline category.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public class EmptyAudioSequenceWidget extends SequenceWidget
{
	public EmptyAudioSequenceWidget()
	{
		super("empty_audio_sequence_widget", 0);		
	}

	@Override
	public void updateContent()
	{
		updateContent(ServiceRegistry.defaultSettings());
	}

	@Override
	public void onOpen()
	{
		super.onOpen();
	}
	
	@Override
	public void onClose()
	{
		super.onClose();
	}
	
	/**
	 * The one place that chooses the ClipWidget type for every create hook below, so a subclass
	 * can substitute it here.
	 */
	protected ClipWidget newClipWidget()
	{
		return new ClipWidget();
	}
	
	@Override
	public String getCategory()
	{
		return "core/timeline";
	}
	
	@Override
	protected WidgetBase createBaseWidget()
	{
		return newClipWidget();
	}
	
	@Override
	protected NoteWidget createTempoWidget()
	{
		return newClipWidget();
	}
	
	@Override
	protected BaseNode createDeviceWidget()
	{
		return newClipWidget();
	}
	
	@Override
	protected CoreObject createNode()
	{
		return newClipWidget();
	}
	
}
