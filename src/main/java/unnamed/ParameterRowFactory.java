/*
 * Factory for the category list: it casts each item to SettingsCategory and builds its row through
 * ControllerSettingsPanel.createParameterRow.
 */
package unnamed;

import com.drarovan.flt.prefs.SettingsCategory;

class ParameterRowFactory implements ControlFactory {
   final ControllerSettingsPanel panel;

   ParameterRowFactory(ControllerSettingsPanel panel1) {
      this.panel = panel1;
   }

   public Widget createParameterRow(SettingsCategory parameter) {
      return this.panel.createParameterRow(parameter);
   }

   @Override
   public Widget create(Object value) {
      return this.createParameterRow((SettingsCategory)value);
   }
}
