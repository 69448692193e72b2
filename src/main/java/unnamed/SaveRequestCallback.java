/*
 * A file consumer for the save dialog. It asks the app's activation status, reached through the
 * action's page, to save the request into the chosen file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import com.drarovan.flt.app.AppServices;

/** Writes the offline activation request to the file chosen in the save dialog. */
class SaveRequestCallback implements Consumer<File> {
    final SaveRequestAction action;

    SaveRequestCallback(SaveRequestAction action) {
        this.action = action;
    }

    @Override
    public void accept(File file) {
        try {
            action.page.getApp().getActivationStatus().saveRequest(file);
        } catch (IOException e) {
            // Only an IOException is caught: it becomes a message on the action's page, with the
            // exception's message as its argument, while other exceptions propagate.
            AppServices.getInstance().showMessage(action.page, "activation.offline_activation.request_not_saved", new Object[] {e.getMessage()});
        }
    }
}
