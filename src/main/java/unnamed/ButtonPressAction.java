/*
 * Button action that runs one ActionSetting's invoke when pressed; the panel reference is kept but
 * not used in run.
 */
package unnamed;

import com.drarovan.flt.prefs.ActionSetting;

class ButtonPressAction implements Runnable {
   final ActionSetting setting;
   final ControllerSettingsPanel panel;

   ButtonPressAction(ControllerSettingsPanel panel1, ActionSetting setting1) {
      this.panel = panel1;
      this.setting = setting1;
   }

   @Override
   public void run() {
      this.setting.invoke();
   }
}
