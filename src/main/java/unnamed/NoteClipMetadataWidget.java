/*
 * Shared widget for note clip metadata panels, registered under its name with 0 in the
 * library/metadata_widgets location and attached to the root widget on initialize.
 */
package unnamed;

import com.drarovan.ramona.core.CoreView;

public class NoteClipMetadataWidget extends BaseSendWidget {
	public NoteClipMetadataWidget() {
		super("note_clip_metadata_widget", 0);
	}
	protected NoteClipMetadataWidget(String name, int i) {
		super(name, i);
	}
	
	
	@Override
	public void initialize() {
		attachView(Widgets.rootWidget());
	}
	
	@Override
	public void start() {
		super.start();
	}
	
	@Override
	public void stop() {
		super.stop();
	}
	/**
	 * Returns a bare instance without initMetadata or finishSetup; createPanel, createWidgetBase
	 * and createCoreBase use it.
	 */
	protected NoteClipMetadataView createView() {
		return new NoteClipMetadataView();
	}

	@Override
	public boolean isShared() {
		return true;
	}
	
	@Override
	public String getLocation() {
		return "library/metadata_widgets";
	}
	

	@Override
	public MetadataInfoPanel getPanel() {
		return createNoteClipView();
	}


	/**
	 * Builds a complete panel through create4; getPanel, getContentView and getCoreView each get a
	 * new one on every call.
	 */
	public NoteClipMetadataView createNoteClipView() {
		return NoteClipMetadataView.create4();
	}

	@Override
	protected MetadataInfoPanel createPanel() {
		return createView();
	}

	@Override
	public LayoutContent getContentView() {
		return createNoteClipView();
	}

	@Override
	protected LayoutContent createWidgetBase() {
		return createView();
	}

	@Override
	public CoreView getCoreView() {
		return createNoteClipView();
	}

	@Override
	protected CoreView createCoreBase() {
		return createView();
	}

}
