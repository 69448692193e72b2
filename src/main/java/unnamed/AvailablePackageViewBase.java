/*
 * Base panel that holds one AvailablePackage for PackageDetailView and exposes it to expressions
 * as available_package through a reference on the AvailablePackageWidget's model. Attach reports a
 * set package to onPackageAttached; detach reports it to onPackageDetached and clears it. The
 * scope is created on the first getScope and forgotten by clearScope. The interface getters
 * delegate either to the shared widget from ServiceRegistry or to this object cast through
 * getDetailView.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.AvailablePackage;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.expression.eval.Scope;

public abstract class AvailablePackageViewBase extends Panel implements AvailablePackageItem{
	protected AvailablePackageViewBase() {
	}

    /**
     * Assertions reject null; subclasses must call this before attach for the attach hook to fire.
     */
    protected final void setAvailablePackage(final AvailablePackage nAvailablePackage) {
        assert nAvailablePackage != null;
        availablePackage = nAvailablePackage;
    }

	@Override
	public void onAttach() {
		super.onAttach();
        // Without a package, attach skips the hook.
        if (availablePackage != null) {
            onPackageAttached(availablePackage);
        }
	}
	
	public PackageDetailView getDetailView() {
		return (PackageDetailView) ServiceRegistry.availablePackageWidget()
				.castInstance((PackageDetailView) this);
	}
	
	public AvailablePackageWidget getWidgetFactory() {
		return ServiceRegistry.availablePackageWidget();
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
        // Requires registration and an initialized widget, since getModel returns null before
        // AvailablePackageWidget.initialize.
        assert isRegistered();
        return new PropertyReference(this, getWidgetFactory().getModel());
	}

    protected AvailablePackage availablePackage;
	
	@Override
	public void onDetach() {
		// The hook runs while the package is still set; nulling it afterwards keeps a repeated
		// detach from calling the hook again.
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
        // Lazily built and kept until clearScope.
        if (scope == null) {
            scope = createScope();
        }
		return scope;
    }

    @Override
	protected void clearScope() {
        assert hasScope();
        super.clearScope();
		// The next getScope then creates a new scope.
		scope = null;
    }

    private Scope scope;

	@Override
	protected void defineScopeVariables(final Scope nScope) {
		super.defineScopeVariables(nScope);
		nScope.define("available_package", createPackageLink());
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
        // Only a bound view is required to hold a package.
        assert !isBound() || getAvailablePackage() != null;
	}

	
	@Override
	public BaseSendWidget getInfoWidget() {
		return getWidgetFactory();
	}

	@Override
	public BaseNode getEditor() {
		return getDetailView();
	}

	@Override
	public BaseDocumentNode getModel() {
		return getWidgetFactory();
	}

	@Override
	public ModelObject getUiHandle() {
		return getDetailView();
	}

	@Override
	public ActionFactory getActionFactory() {
		return getWidgetFactory();
	}

	@Override
	public Panel getPanel() {
		return getDetailView();
	}

	@Override
	public LabelFactory getLabelFactory() {
		return getWidgetFactory();
	}

	@Override
	public Widget getStatusView() {
		return getDetailView();
	}

	@Override
	public IconFactory getIconFactory() {
		return getWidgetFactory();
	}

	@Override
	public ButtonFactory getButtonFactory() {
		return getDetailView();
	}

	@Override
	public PropertyOwner getRenderer() {
		return getDetailView();
	}

	@Override
	public ThemeFactory getThemeFactory() {
		return getWidgetFactory();
	}

	@Override
	public Object clone() {
		return getDetailView();
	}
}
