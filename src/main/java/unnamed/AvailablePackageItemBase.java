/*
 * Base panel that holds one AvailablePackage for the detailed-info widget and exposes it to
 * expressions as the scope variable available_package. The package is set before attach, passed to
 * onPackageAttached on attach, then passed to onPackageDetached and cleared on detach. The scope
 * is built lazily on the first getScope and dropped by clearScope. The interface getters delegate
 * either to the shared widget from ServiceRegistry or to this object cast through
 * getPackageController.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.AvailablePackage;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.expression.eval.Scope;

public abstract class AvailablePackageItemBase extends Panel implements AvailablePackageDetailedInfoItem{
	protected AvailablePackageItemBase() {
	}

    /**
     * Null is rejected only when assertions are enabled.
     */
    protected final void setAvailablePackage(final AvailablePackage nAvailablePackage) {
        assert nAvailablePackage != null;
        availablePackage = nAvailablePackage;
    }

	@Override
	public void onAttach() {
		super.onAttach();
        // An item attached before any package is set skips the callback.
        if (availablePackage != null) {
            onPackageAttached(availablePackage);
        }
	}
	
	public AvailablePackageController getPackageController() {
		return (AvailablePackageController) ServiceRegistry.availablePackageDetailedInfoWidget()
				.castInstance((AvailablePackageController) this);
	}
	
	public AvailablePackageDetailedInfoWidget getWidgetFactory() {
		return ServiceRegistry.availablePackageDetailedInfoWidget();
	}
	
	@Override
	public Reference getContext() {
		return createPackageLink();
	}
	

	protected void onPackageAttached(final AvailablePackage nAvailablePackage) {
        assert nAvailablePackage != null;
	}


    protected void onPackageDetached(final AvailablePackage nAvailablePackage) {
        assert nAvailablePackage != null;
	}

    public AvailablePackage getAvailablePackage() {
        return availablePackage;
	}

    public PropertyReference createPackageLink() {
        // The reference pairs this owner with the widget's detail model, so the item must be
        // registered and the widget initialized; before that getDetailModel is still null.
        assert isRegistered();
        return new PropertyReference(this, getWidgetFactory().getDetailModel());
	}

    protected AvailablePackage availablePackage;
	
	@Override
	public void onDetach() {
		// The hook sees the package while the field still holds it; clearing it afterwards makes a
		// second detach do nothing.
		if (availablePackage != null) {
            onPackageDetached(availablePackage);
            availablePackage = null;
		}
		
		super.onDetach();
    }

    @Override
	public boolean hasScope() {
		return true;
    }

	@Override
	public Scope getScope() {
        assert isLive();
        assert hasScope();
        // The scope is cached so repeated lookups share one instance until clearScope resets it.
        if (scope == null) {
            scope = createScope();
        }
		return scope;
    }

    @Override
	protected void clearScope() {
        assert hasScope();
        super.clearScope();
		// Clearing the cache makes the next getScope build a new scope.
		scope = null;
    }

    private Scope scope;

	@Override
	protected void defineScopeVariables(final Scope nScope) {
		super.defineScopeVariables(nScope);
		// Each definition gets a newly created reference rather than a shared one.
		nScope.define("available_package", createPackageLink());
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
        // A bound item must hold a package; an unbound one may have none.
        assert !isBound() || getAvailablePackage() != null;
	}

	
	@Override
	public BaseSendWidget getInfoWidget() {
		return getWidgetFactory();
	}

	@Override
	public BaseNode getEditor() {
		return getPackageController();
	}

	@Override
	public BaseDocumentNode getModel() {
		return getWidgetFactory();
	}

	@Override
	public ModelObject getUiHandle() {
		return getPackageController();
	}

	@Override
	public ActionFactory getActionFactory() {
		return getWidgetFactory();
	}

	@Override
	public Panel getPanel() {
		return getPackageController();
	}

	@Override
	public LabelFactory getLabelFactory() {
		return getWidgetFactory();
	}

	@Override
	public Widget getStatusView() {
		return getPackageController();
	}

	@Override
	public IconFactory getIconFactory() {
		return getWidgetFactory();
	}

	@Override
	public ButtonFactory getButtonFactory() {
		return getPackageController();
	}

	@Override
	public PropertyOwner getRenderer() {
		return getPackageController();
	}

	@Override
	public ThemeFactory getThemeFactory() {
		return getWidgetFactory();
	}

	@Override
	public Object clone() {
		return getPackageController();
	}
}
