/*
 * Preset panel base that routes each accessor to one of two targets: the shared
 * PresetMetadataWidget from Widgets, or this panel as resolved by that widget. The getX methods
 * (widget, delegate, status model, selection, status, title, command) return the widget, while the
 * asX methods and clone go through asPresetView. validateState only defers to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreComponent;
import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class PresetMetadataViewBase extends MetadataInfoPanel implements PresetMetadataPanel {
	protected PresetMetadataViewBase() { }
	/**
	 * Empty hook that the subclass's init method calls after initMetadata.
	 */
	protected final void initBase() { }
	
	public PresetMetadataView asPresetView() {
		// The inner cast fails with ClassCastException unless this is a PresetMetadataView, and
		// the resolved result is cast again.
		return (PresetMetadataView) Widgets.presetMetadataWidget().resolveView((CoreComponent) (PresetMetadataView) this);
	}
	public PresetMetadataWidget getPresetModel() {
		return Widgets.presetMetadataWidget();
	}

	@Override
	public void validateState() throws InvariantFailedException {
		super.validateState();
	}

	@Override
	public BaseSendWidget getWidget() {
		return getPresetModel();
	}

	@Override
	public MetadataInfoPanel asInfoPanel() {
		return asPresetView();
	}

	@Override
	public DelegateWidget getDelegate() {
		return getPresetModel();
	}

	@Override
	public CoreComponent asCoreWidget() {
		return asPresetView();
	}

	@Override
	public BaseSendWidget getStatusModel() {
		return getPresetModel();
	}

	@Override
	public LayoutContent asLayoutContent() {
		return asPresetView();
	}

	@Override
	public SelectionWidget getSelection() {
		return getPresetModel();
	}

	@Override
	public ContainerView asContainer() {
		return asPresetView();
	}

	@Override
	public StatusWidget getStatus() {
		return getPresetModel();
	}

	@Override
	public PanelView asPanel() {
		return asPresetView();
	}

	@Override
	public TitleWidget getTitle() {
		return getPresetModel();
	}

	@Override
	public Widget asWidgetView() {
		return asPresetView();
	}

	@Override
	public CoreView asCoreView() {
		return asPresetView();
	}

	@Override
	public CommandWidget getCommand() {
		return getPresetModel();
	}

	@Override
	public Object clone() {
		return asPresetView();
	}

}
