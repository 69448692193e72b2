/*
 * Supplies every view accessor of its interfaces by forwarding to one of two objects: the shared
 * insert dialog held by ServiceRegistry, or the panel that dialog looks up for this instance.
 * Dialog-side views such as the widget, delegate, toolbar, header, frame, selection, status, title
 * and command come from getInsertWidget. The panel-side views and clone come from getInsertPanel.
 * Neither result is stored, so each call repeats the registry lookup, and both rely on the
 * registry's insert dialog being available.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractInsertBrowserWidget	extends ObservableValueWidget	implements InsertViewProvider {
 	protected AbstractInsertBrowserWidget() {
    }

	/**
	 * Empty hook that InsertBrowserPanel.initContent calls right after initLayout; being final,
	 * subclasses cannot add steps here.
	 */
	protected final void completeLayout() {
    }

    public InsertBrowserPanel getInsertPanel() {
 		// Only valid when this instance is an InsertBrowserPanel, since the cast would otherwise
 		// fail; whatever lookupPanel returns for this node is cast back to InsertBrowserPanel.
 		return (InsertBrowserPanel)ServiceRegistry.getInsertDialog().lookupPanel( (com.drarovan.ramona.core.CoreNode)(InsertBrowserPanel)this );
 	}

 	public PopupBrowserInsertDialogWidget getInsertWidget() {
 		return ServiceRegistry.getInsertDialog();
    }

    @Override
    public void validateState() throws InvariantFailedException {
 		super.validateState();
    }

	@Override
	public PopupBrowserDialogWidget getWidget() {
		return getInsertWidget();
	}

	@Override
	public ObservableValueWidget getObject() {
		return getInsertPanel();
	}

	@Override
	public BaseDocumentNode getDelegate() {
		return getInsertWidget();
	}

	@Override
	public com.drarovan.ramona.core.CoreNode asCoreWidget() {
		return getInsertPanel();
	}

	@Override
	public BaseWidget asBaseView() {
		return getInsertWidget();
	}

	@Override
	public BaseDocumentList asDocumentList() {
		return getInsertPanel();
	}

	@Override
	public ChoiceView asChoiceView() {
		return getInsertWidget();
	}

	@Override
	public PresetView asPresetView() {
		return getInsertPanel();
	}

	@Override
	public ToolbarView getToolbar() {
		return getInsertWidget();
	}

	@Override
	public BrowserView asBrowserView() {
		return getInsertPanel();
	}

	@Override
	public HeaderView getHeader() {
		return getInsertWidget();
	}

	@Override
	public LayoutView asLayoutView() {
		return getInsertPanel();
	}

	@Override
	public FrameView getFrame() {
		return getInsertWidget();
	}

	@Override
	public PanelView asPanelView() {
		return getInsertPanel();
	}

	@Override
	public SelectionView getSelection() {
		return getInsertWidget();
	}

	@Override
	public ContainerView asContainer() {
		return getInsertPanel();
	}

	@Override
	public StatusView getStatus() {
		return getInsertWidget();
	}

	@Override
	public Panel asPanel() {
		return getInsertPanel();
	}

	@Override
	public TitleView getTitle() {
		return getInsertWidget();
	}

	@Override
	public WidgetView asWidgetView() {
		return getInsertPanel();
	}

	@Override
	public com.drarovan.ramona.core.CoreObject asCoreView() {
		return getInsertPanel();
	}

	@Override
	public CommandView getCommand() {
		return getInsertWidget();
	}

	@Override
	public Object clone() {
		return getInsertPanel();
	}
}
