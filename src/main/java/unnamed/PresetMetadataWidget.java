/*
 * Shared preset metadata widget, registered under its name with 0 in the library/metadata_widgets
 * location and attached to the root widget on initialize.
 */
package unnamed;

import com.drarovan.ramona.core.CoreView;

public class PresetMetadataWidget extends BaseSendWidget {
	public PresetMetadataWidget() {
		super("float_preset_metadata_widget", 0);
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
	protected PresetMetadataView createView() {
		return new PresetMetadataView();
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
		return createPresetView();
	}


	/**
	 * Complete panel through create2; getPanel, getContentView and getCoreView each get a new one
	 * on every call.
	 */
	public PresetMetadataView createPresetView() {
		return PresetMetadataView.create2();
	}

	@Override
	protected MetadataInfoPanel createPanel() {
		return createView();
	}

	@Override
	public LayoutContent getContentView() {
		return createPresetView();
	}

	@Override
	protected LayoutContent createWidgetBase() {
		return createView();
	}

	@Override
	public CoreView getCoreView() {
		return createPresetView();
	}

	@Override
	protected CoreView createCoreBase() {
		return createView();
	}

}
