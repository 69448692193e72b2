/*
 * Opens a file dialog made by the activation page, titled by a localized string and starting in
 * the user's home directory; the chosen file goes to the activate method of the application's
 * activation status.
 */
package unnamed;

import java.io.File;

import com.drarovan.windowing_system.FileDialog;

/** Opens a dialog to select the response to the offline activation request, and activates with it. */
class SelectResponseAction implements Runnable {
    final OfflineActivationPage page;

    SelectResponseAction(OfflineActivationPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        FileDialog fileDialog = page.createFileDialog();
        fileDialog.setTitle(Localization.get("activation.offline_activation.select_response"));
        fileDialog.setDirectory(new File(System.getProperty("user.home")));
        // The method reference binds its receiver now, so the activation status fetched at this
        // point gets the chosen file.
        fileDialog.setCallback(page.getApp().getActivationStatus()::activate);
        fileDialog.show();
    }
}
