/*
 * Shared plugin metadata widget in the library/metadata_widgets location; it attaches to the root
 * widget on initialize and hands out PluginMetadataView panels.
 */
package unnamed;

import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.ModelObject;

public class PluginMetadataWidget extends BaseSendWidget {
	public PluginMetadataWidget() {
		super("plugin_metadata_widget", 0);
	}
	protected PluginMetadataWidget(String name, int i) {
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
	 * Bare instance that skips initMetadata and finishSetup; only createBasePanel, createPanel,
	 * createWidgetBase and createCoreBase return it.
	 */
	protected PluginMetadataView createView() {
		return new PluginMetadataView();
	}

	/**
	 * Always false for this widget.
	 */
	public boolean isVst() {
		return false;
	}

	public MetadataInfoPanel createMetadataPanel() {
		return createPluginView();
	}

	protected MetadataInfoPanel createBasePanel() {
		return createView();
	}

	public BaseNode createNodeView() {
		return createPluginView();
	}

	public ModelObject createHandleView() {
		return createPluginView();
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
		return createPluginView();
	}


	/**
	 * Complete panel through create5; createMetadataPanel, createNodeView, createHandleView,
	 * getPanel, getContentView and getCoreView each return a new one on every call.
	 */
	public PluginMetadataView createPluginView() {
		return PluginMetadataView.create5();
	}

	@Override
	protected MetadataInfoPanel createPanel() {
		return createView();
	}

	@Override
	public LayoutContent getContentView() {
		return createPluginView();
	}

	@Override
	protected LayoutContent createWidgetBase() {
		return createView();
	}

	@Override
	public CoreView getCoreView() {
		return createPluginView();
	}

	@Override
	protected CoreView createCoreBase() {
		return createView();
	}

}
