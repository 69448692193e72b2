/*
 * Help-button action that opens the controller's help file through Localizer. Existence is checked
 * again when the button is clicked, because the button was configured when the panel was built.
 */
package unnamed;

import java.io.File;

class ControllerHelpAction implements Runnable {
   final File helpFile;
   final ButtonWidget helpButton;
   final ControllerSettingsPanel panel;

   ControllerHelpAction(ControllerSettingsPanel panel1, File helpFile1, ButtonWidget helpButton1) {
      this.panel = panel1;
      this.helpFile = helpFile1;
      this.helpButton = helpButton1;
   }

   @Override
   public void run() {
      if (this.helpFile.exists()) {
         Localizer.getInstance().openHelpFile(this.helpButton, this.helpFile);
      }

   }
}
