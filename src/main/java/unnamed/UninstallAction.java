/*
 * Runnable behind the uninstall button: uninstalls the view's package, with no callback or error
 * dialog.
 */
package unnamed;

class UninstallAction implements Runnable {
	final PackageDetailView detailView;

	UninstallAction(final PackageDetailView detailView) {
		this.detailView = detailView;
	}

	@Override
	public void run() {
        detailView.availablePackage.uninstall();
	}
}
