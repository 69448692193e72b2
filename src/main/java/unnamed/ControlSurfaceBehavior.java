/*
 * Template that exposes a ControllerSettingsPanel's settings object, and a handle to it, as the
 * "control_surface_settings" value. It is neither undoable nor serialized. Its owner type is the
 * shared controller settings widget, and its parent defaults come from PreferencesDefaults. The
 * generic value, object, reference, scope and provider accessors each delegate to getSettings or
 * getSettingsHandle, which cast the given instance to ControllerSettingsPanel.
 */
package unnamed;

import com.drarovan.flt.prefs.ControllerSettings;
import com.drarovan.flt.prefs.PreferencesDefaults;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ObjectReference;
import com.drarovan.ramona.core.ScopeValue;
import com.drarovan.ramona.core.TemplateInstance;
import com.drarovan.ramona.core.ValueProvider;

public class ControlSurfaceBehavior extends SettingsTemplate {
   public ControlSurfaceBehavior() {
      // The name string passed here matches the scope key that
      // AbstractControllerSettingsPanel.evalScope registers.
      super("control_surface_settings", 0, ReferenceStrength.SHARED, "control_surface_settings", true, false);
   }

   @Override
   public boolean isUndoable() {
      return false;
   }

   @Override
   public boolean isSerialized() {
      return false;
   }

   @Override
   public PropertyDefault getOwnerType() {
      return ServiceRegistry.controllerSettingsWidget();
   }

   /**
    * Writes the panel's field directly, so unlike the panel's own setSettings there is no non-null
    * check on settings and no attach hook.
    */
   public void setSettings(TemplateInstance panel, ControllerSettings settings) {
      assert panel != null;

      ((ControllerSettingsPanel)panel).settings = settings;
   }

   public ControllerSettings getSettings(TemplateInstance panel) {
      assert panel != null;

      return ((ControllerSettingsPanel)panel).getSettings();
   }

   public ObjectHandle getSettingsHandle(TemplateInstance panel) {
      assert panel != null;

      return ((ControllerSettingsPanel)panel).getSettingsHandle();
   }

   @Override
   public PropertyDefault getParentType() {
      return PreferencesDefaults.get();
   }

   /**
    * FloatControllerSettingsWidget.setUp calls this after the template has been added to the
    * widget type.
    */
   protected void applyDefaults() {
      this.setProperty("not_engine", Boolean.valueOf(true));
   }

   @Override
   public void setValue(TemplateInstance panel, ModelObject settings) {
      // The cast throws ClassCastException if anything other than a ControllerSettings is passed
      // in.
      this.setSettings(panel, (ControllerSettings)settings);
   }

   @Override
   public ModelObject getValue(TemplateInstance panel) {
      return this.getSettings(panel);
   }

   @Override
   public ValueProvider getValueProvider(TemplateInstance panel) {
      return this.getSettingsHandle(panel);
   }

   @Override
   public PropertyDefaults getParentDefaults() {
      return this.getParentType();
   }

   @Override
   public ScopeValue getScopeValue(TemplateInstance panel) {
      return this.getSettingsHandle(panel);
   }

   @Override
   public Object getObject(TemplateInstance panel) {
      return this.getSettings(panel);
   }

   @Override
   public ObjectReference getReference(TemplateInstance panel) {
      return this.getSettingsHandle(panel);
   }
}
