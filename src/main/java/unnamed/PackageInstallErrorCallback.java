/*
 * Install callback that does nothing on success and, on failure, shows an error dialog on the
 * given host with the package_manager.failed_to_install_package key and the error's localized
 * message.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.InstallCallback;

final class PackageInstallErrorCallback implements InstallCallback {
    public PackageInstallErrorCallback(final DialogHost nDialogHost) {
        dialogHost = nDialogHost;
    }
    
    @Override
    public void onSuccess() {
        // do nothing
    }

    @Override
    public void onFailure(final Throwable nError) {
        // The localized message may be null if the throwable has none.
        ErrorDialog.show(dialogHost, "package_manager.failed_to_install_package",
                nError.getLocalizedMessage());
    }
    
    private final DialogHost dialogHost;
}
