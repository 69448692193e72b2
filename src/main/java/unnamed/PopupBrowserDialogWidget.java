/*
 * Modal dialog widget named "library" whose root panel starts as the default panel and, once
 * buildWidget runs, becomes a newly created SelectedFileParameter, which is then told it is ready.
 * getFileSetting returns null until buildWidget has run, and subclasses can supply a different
 * parameter through createFileSetting.
 */
package unnamed;

public class PopupBrowserDialogWidget extends BaseWidget {
	private SelectedFileParameter fileSetting;

	public PopupBrowserDialogWidget() {
		super("popup_browser_dialog_widget", 0);
	}

	protected PopupBrowserDialogWidget(String name, int widgetFlags) {
		super(name, widgetFlags);
	}

	@Override
	public void initialize() {
		setRootPanel(PanelFactory.getDefaultPanel());
	}

	@Override
	public void buildWidget() {
		super.buildWidget();
		fileSetting = createFileSetting();
		setRootPanel(fileSetting);
		fileSetting.onReady();
	}

	@Override
	public void refresh() {
		super.refresh();
	}

	@Override
	public boolean isModal() {
		return true;
	}

	@Override
	public String getName() {
		return "library";
	}

	public final SelectedFileParameter getFileSetting() {
		return fileSetting;
	}

	protected SelectedFileParameter createFileSetting() {
		return new SelectedFileParameter();
	}
}
