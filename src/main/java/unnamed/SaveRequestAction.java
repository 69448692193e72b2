/*
 * Runnable behind the save-request button. It opens the page's file dialog in save mode for the
 * activation-request file type, starting in the user's home directory with a default file name,
 * and hands the outcome to a SaveRequestCallback.
 */
package unnamed;

import com.drarovan.windowing_system.FileDialog;

import java.io.File;

class SaveRequestAction implements Runnable {

    final OfflineActivationPage page;

    SaveRequestAction(final OfflineActivationPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        final FileDialog fileDialog = page.createFileDialog();
        fileDialog.setTitle(Localization.get("activation.offline_activation.save_request"));
        fileDialog.setSaveMode(true);
        fileDialog.setFileType(FileTypes.activationRequest());
        fileDialog.setDirectory(new File(System.getProperty("user.home")));
        // The default name joins a fixed stem with the file type's extension; an extension of
        // "xyz" would give activation-request.xyz.
        fileDialog.setDefaultFile(new File("activation-request." + FileTypes.activationRequest().getExtension()));
        // The callback receives this action, whose page field refers back to the page.
        fileDialog.setCallback(new SaveRequestCallback(this));
        fileDialog.show();
    }
}
