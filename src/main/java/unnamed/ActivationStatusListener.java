/*
 * On every event, whatever its kind, reads the licensing's validity value and closes the dialog
 * only when that value is true.
 */
package unnamed;

import com.drarovan.flt.app.Application;

/**
 * Closes the activation dialog once the licence has become valid.
 */
class ActivationStatusListener implements StatusListener {
    final BaseDialog dialog;

    ActivationStatusListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void eventOccurred(Object event) {
        if (Application.getInstance().getLicensing().validLicense().getValue()) {
            dialog.close();
        }
    }
}
