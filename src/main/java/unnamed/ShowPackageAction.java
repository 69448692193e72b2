/*
 * Runnable behind the button shown for incompatible packages: asks the application-wide actions
 * instance to show the view's package.
 */
package unnamed;

class ShowPackageAction implements Runnable {
	final PackageDetailView detailView;
	
	ShowPackageAction(final PackageDetailView detailView) {
		this.detailView = detailView;
	}

	@Override
	public void run() {
        com.drarovan.flt.app.AppActions.getInstance().showAvailablePackage(detailView.getAvailablePackage());
	}
}
