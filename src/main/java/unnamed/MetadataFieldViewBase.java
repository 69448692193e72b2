/*
 * Base view for one metadata field: it keeps the MetadataField given to setModel and answers its
 * panel interface by delegation. Each getX accessor here (status model, delegate, selection,
 * status, title, command) returns the shared StringMetadataFieldWidget from Widgets. Each asX
 * accessor, and clone, returns this view as resolved through that widget by asFieldView.
 * createNode links this view to that widget's field widget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreComponent;
import com.drarovan.ramona.core.CoreView;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Node;

public abstract class MetadataFieldViewBase extends LayoutContent implements StringMetadataFieldPanel {
	protected MetadataFieldViewBase() { }
	protected MetadataField model;
	protected final void setModel(MetadataField model) {
		// Null is rejected only when assertions are on; otherwise it is stored and getModel then
		// returns null.
		assert model != null;
		this.model = model;
		
	}
	
	public StringMetadataFieldView asFieldView() {
		// The inner cast throws ClassCastException unless this object is a
		// StringMetadataFieldView.
		return (StringMetadataFieldView) Widgets.stringMetadataFieldWidget().resolveView((CoreComponent) (StringMetadataFieldView) this);
	}
	public StringMetadataFieldWidget getFieldModel() {
		return Widgets.stringMetadataFieldWidget();
	}
	public MetadataField getModel() {
		return model;
	}
	public Node createNode() {
		// getFieldWidget returns null until StringMetadataFieldWidget.start has run.
		assert isInitialized();
		return new com.drarovan.ramona.core.FieldReference(this, getFieldModel().getFieldWidget());
	}

	@Override
	public void validateState() throws InvariantFailedException {
		super.validateState();
	}

	@Override
	public BaseSendWidget getStatusModel() {
		return getFieldModel();
	}

	@Override
	public LayoutContent asLayoutContent() {
		return asFieldView();
	}

	@Override
	public DelegateWidget getDelegate() {
		return getFieldModel();
	}

	@Override
	public CoreComponent asCoreWidget() {
		return asFieldView();
	}

	@Override
	public SelectionWidget getSelection() {
		return getFieldModel();
	}

	@Override
	public ContainerView asContainer() {
		return asFieldView();
	}

	@Override
	public StatusWidget getStatus() {
		return getFieldModel();
	}

	@Override
	public PanelView asPanel() {
		return asFieldView();
	}

	@Override
	public TitleWidget getTitle() {
		return getFieldModel();
	}

	@Override
	public Widget asWidgetView() {
		return asFieldView();
	}

	@Override
	public CoreView asCoreView() {
		return asFieldView();
	}

	@Override
	public CommandWidget getCommand() {
		return getFieldModel();
	}

	@Override
	public Object clone() {
		return asFieldView();
	}

	
}
