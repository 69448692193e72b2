/*
 * Formats a number setting's value as text. The one-argument format puts the label in front and
 * calls the three-argument form with both flags true. That form snaps the value to the setting's
 * step and can append the unit. parse reads text back with Double.valueOf.
 */
package unnamed;

import com.drarovan.flt.prefs.NumberSetting;

import java.util.Locale;

class SettingValueFormatter extends ValueFormat {
   final String label;
   final NumberSetting setting;
   final ControllerSettingsPanel panel;

   SettingValueFormatter(ControllerSettingsPanel panel1, String label1, NumberSetting setting1) {
      this.panel = panel1;
      this.label = label1;
      this.setting = setting1;
   }

   @Override
   public String format(double value) {
      // Example: with label "Gain", value 0.6, step 0.25 and unit "dB", the result is "Gain:
      // 0.500 dB". The double space comes from the padding of "%6.3f".
      return this.label + ": " + this.format(value, true, true);
   }

   @Override
   public String format(double value, boolean enabledAndVisible, boolean showUnit) {
      // Snaps the value to the nearest multiple of step. With step 0.25, the value 0.6 becomes 0.5
      // and prints as " 0.500". With step 2, the value 5 becomes 6 and prints as "6".
      // Locale.ENGLISH keeps the decimal point a dot.
      double step = this.setting.getStep();
      int roundedSteps = (int)Math.round(value / step);
      // isInt is true for a whole-number step such as 2.0 and selects "%.0f". Otherwise
      // enabledAndVisible chooses between the padded three-decimal "%6.3f" and the default
      // six-decimal "%f".
      boolean isInt = step == (double)((int)step);
      double roundedValue = roundedSteps * step;
      String fmtString = isInt ? "%.0f" : (enabledAndVisible ? "%6.3f" : "%f");
      String formatted = String.format(Locale.ENGLISH, fmtString, roundedValue);
      if (showUnit) {
         formatted = formatted + " " + this.setting.getUnit();
      }

      return formatted;
   }

   @Override
   public double parse(String value) {
      // Double.valueOf throws NumberFormatException on text that is not a plain number, such as
      // text still carrying the label or the unit.
      return Double.valueOf(value);
   }
}
