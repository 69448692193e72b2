package unnamed;

import com.drarovan.ramona.core.CoreComponent;
import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Plugin panel base that routes each accessor to one of two targets: the shared
 * PluginMetadataWidget from Widgets, or this panel as resolved by that widget. The getX methods
 * (widget, delegate, status model, selection, status, title, command) return the widget, while the
 * asX methods and clone go through asPluginView. validateState only defers to the superclass.
 */
public abstract class PluginMetadataViewBase extends MetadataInfoPanel implements PluginMetadataPanel {
	protected PluginMetadataViewBase() { }
	/**
	 * Empty hook that the subclass's init method calls after initMetadata.
	 */
	protected final void initBase() { }
	
	public PluginMetadataView asPluginView() {
		// The inner cast fails with ClassCastException unless this is a PluginMetadataView, and
		// the resolved result is cast again.
		return (PluginMetadataView) Widgets.pluginMetadataWidget().resolveView((CoreComponent) (PluginMetadataView) this);
	}
	public PluginMetadataWidget getPluginModel() {
		return Widgets.pluginMetadataWidget();
	}

	@Override
	public void validateState() throws InvariantFailedException {
		super.validateState();
	}

	@Override
	public BaseSendWidget getWidget() {
		return getPluginModel();
	}

	@Override
	public MetadataInfoPanel asInfoPanel() {
		return asPluginView();
	}

	@Override
	public DelegateWidget getDelegate() {
		return getPluginModel();
	}

	@Override
	public CoreComponent asCoreWidget() {
		return asPluginView();
	}

	@Override
	public BaseSendWidget getStatusModel() {
		return getPluginModel();
	}

	@Override
	public LayoutContent asLayoutContent() {
		return asPluginView();
	}

	@Override
	public SelectionWidget getSelection() {
		return getPluginModel();
	}

	@Override
	public ContainerView asContainer() {
		return asPluginView();
	}

	@Override
	public StatusWidget getStatus() {
		return getPluginModel();
	}

	@Override
	public PanelView asPanel() {
		return asPluginView();
	}

	@Override
	public TitleWidget getTitle() {
		return getPluginModel();
	}

	@Override
	public Widget asWidgetView() {
		return asPluginView();
	}

	@Override
	public CoreView asCoreView() {
		return asPluginView();
	}

	@Override
	public CommandWidget getCommand() {
		return getPluginModel();
	}

	@Override
	public Object clone() {
		return asPluginView();
	}

}
