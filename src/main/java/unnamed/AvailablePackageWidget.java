/*
 * Widget definition that creates an AvailablePackagePresenter model during initialize, registers
 * it as a property and then initializes its type. Content and component each come from
 * createDetailView, so each call yields a separate new PackageDetailView.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyOwner;

public class AvailablePackageWidget extends BaseSendWidget {
	public AvailablePackageWidget() {
		super("available_package_widget", 0);
	}

	@Override
	public void attachContent() {
		setBase(WidgetBases.defaultBase());
	}

	@Override
	public void initialize() {
		super.initialize();
		
		// getModel returns null until this assignment.
		model = createModel();
		addProperty(model);
		
		model.initializeType();
	}

	@Override
	public void reset() {
		super.reset();
	}

	protected PackageDetailView createDetailView() {
		return new PackageDetailView();
	}
	
	@Override
	public String getGroupName() {
		return "package_manager";
	}

	public final AvailablePackagePresenter getModel() {
		return model;
	}

	protected AvailablePackagePresenter createModel() {
		return new AvailablePackagePresenter();
	}

	@Override
	protected BaseNode createContentWidget() {
		return createDetailView();
	}

	@Override
	protected PropertyOwner createComponent() {
		return createDetailView();
	}

	private AvailablePackagePresenter model;
}
