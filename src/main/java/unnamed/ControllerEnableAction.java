/*
 * Action for the panel's remove button: it asks the ControllerManager to remove the panel's
 * current settings, passing true as the flag.
 */
package unnamed;

import com.drarovan.flt.prefs.ControllerManager;

class ControllerEnableAction implements Runnable {
   final ControllerManager controller;
   final ControllerSettingsPanel panel;

   ControllerEnableAction(ControllerSettingsPanel panel1, ControllerManager controller1) {
      this.panel = panel1;
      this.controller = controller1;
   }

   @Override
   public void run() {
      this.controller.remove(this.panel.settings, true);
   }
}
