/*
 * Shared song metadata widget, registered under its name with 0 in the library/metadata_widgets
 * location and attached to the root widget on initialize.
 */
package unnamed;

import com.drarovan.ramona.core.CoreView;

public class SongMetadataWidget extends BaseSendWidget {
	public SongMetadataWidget() {
		super("float_song_metadata_widget", 0);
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
	 * Bare instance without initMetadata or finishSetup; only the protected create methods return
	 * it.
	 */
	protected SongMetadataView createView() {
		return new SongMetadataView();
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
		return createSongView();
	}


	/**
	 * Complete panel through create3; getPanel, getContentView and getCoreView each get a new one
	 * on every call.
	 */
	public SongMetadataView createSongView() {
		return SongMetadataView.create3();
	}

	@Override
	protected MetadataInfoPanel createPanel() {
		return createView();
	}

	@Override
	public LayoutContent getContentView() {
		return createSongView();
	}

	@Override
	protected LayoutContent createWidgetBase() {
		return createView();
	}

	@Override
	public CoreView getCoreView() {
		return createSongView();
	}

	@Override
	protected CoreView createCoreBase() {
		return createView();
	}

}
