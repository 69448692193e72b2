/*
 * Non-modal variant of the popup browser dialog, also named "library", whose initial root is the
 * registry's property default. Each panel-side accessor builds a new InsertBrowserPanel through
 * createPanel without running initContent, so repeated calls return distinct panels.
 */
package unnamed;

public class PopupBrowserInsertDialogWidget extends PopupBrowserDialogWidget {
	public PopupBrowserInsertDialogWidget() {
		super("popup_browser_insert_dialog_widget", 0);
	}

	@Override
	public void initialize() {
		setRootPanel(ServiceRegistry.getPropertyDefault());
	}

	@Override
	public void buildWidget() {
		super.buildWidget();
	}

	@Override
	public void refresh() {
		super.refresh();
	}

	/**
	 * Override point for supplying a different panel class.
	 */
	protected InsertBrowserPanel createPanel() {
		return new InsertBrowserPanel();
	}

	@Override
	public boolean isModal() {
		return false;
	}

	@Override
	public String getName() {
		return "library";
	}

	@Override
	protected BaseDocumentList asDocumentList() {
		return createPanel();
	}

	@Override
	protected PresetView getDelegate() {
		return createPanel();
	}

	@Override
	protected BrowserView asCoreWidget() {
		return createPanel();
	}

	@Override
	protected LayoutView asCoreView() {
		return createPanel();
	}

	@Override
	protected PanelView getCommand() {
		return createPanel();
	}

	@Override
	protected com.drarovan.ramona.core.CoreObject getCoreView() {
		return createPanel();
	}
}
