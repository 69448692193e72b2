/*
 * Widget definition that owns one package-typed detail model and builds a new
 * AvailablePackageController for both its content node and its component. initialize creates the
 * model through an overridable factory, registers it as a property and then configures it, so
 * getDetailModel returns null until initialize has run.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyOwner;

public class AvailablePackageDetailedInfoWidget extends BaseSendWidget {
	public AvailablePackageDetailedInfoWidget() {
		super("available_package_detailed_info_widget", 0);
	}

	@Override
	public void attachContent() {
		setBase(WidgetBases.defaultBase());
	}

	@Override
	public void initialize() {
		super.initialize();
		
		// The model is added as a property before configure runs, so configure sees a model
		// already owned by this widget.
		detailModel = createDetailModel();
		addProperty(detailModel);
		
        detailModel.configure();
	}

	@Override
	public void reset() {
		super.reset();
	}

	protected AvailablePackageController createDetailView() {
		return new AvailablePackageController();
	}
	
	@Override
	public String getGroupName() {
		return "package_manager";
	}

	public final AvailablePackageType getDetailModel() {
		return detailModel;
	}

	protected AvailablePackageType createDetailModel() {
		return new AvailablePackageType();
	}

	@Override
	protected BaseNode createContentWidget() {
		return createDetailView();
    }

    @Override
	protected PropertyOwner createComponent() {
		return createDetailView();
    }

    private AvailablePackageType detailModel;
}
