/*
 * Refresh-button action that asks the ControllerManager to reload the settings the panel holds
 * when the button is clicked.
 */
package unnamed;

import com.drarovan.flt.prefs.ControllerManager;

class ControllerRefreshAction implements Runnable {
   final ControllerManager controller;
   final ControllerSettingsPanel panel;

   ControllerRefreshAction(ControllerSettingsPanel panel1, ControllerManager controller1) {
      this.panel = panel1;
      this.controller = controller1;
   }

   @Override
   public void run() {
      this.controller.reload(this.panel.settings);
   }
}
