/*
 * Runnable behind the update button: calls install on the view's package and shows an error dialog
 * on the view's dialog host if that fails.
 */
package unnamed;

class UpdateAction implements Runnable {
    final PackageDetailView detailView;

	UpdateAction(final PackageDetailView detailView) {
		this.detailView = detailView;
	}

	@Override
	public void run() {
        detailView.availablePackage.install(new PackageInstallErrorCallback(detailView.getDialogHost()));
	}
}
