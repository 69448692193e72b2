/*
 * Runnable behind the install button: installs the view's package and shows an error dialog on the
 * view's dialog host if that fails.
 */
package unnamed;

class InstallAction implements Runnable {
    final PackageDetailView detailView;
    
    InstallAction(final PackageDetailView detailView) {
        this.detailView = detailView;
    }

	@Override
	public void run() {
        detailView.availablePackage.install(new PackageInstallErrorCallback(detailView.getDialogHost()));
	}
}
