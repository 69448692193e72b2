/*
 * Factory for one category's settings: it casts each item to ControllerSetting and builds its
 * control through ControllerSettingsPanel.createSettingWidget.
 */
package unnamed;

import com.drarovan.flt.prefs.ControllerSetting;

class SettingWidgetFactory implements ControlFactory {
   final ControllerSettingsPanel panel;

   SettingWidgetFactory(ControllerSettingsPanel panel1) {
      this.panel = panel1;
   }

   public Widget createSettingWidget(ControllerSetting setting) {
      return this.panel.createSettingWidget(setting);
   }

   @Override
   public Widget create(Object value) {
      return this.createSettingWidget((ControllerSetting)value);
   }
}
