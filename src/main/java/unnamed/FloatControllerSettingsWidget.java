/*
 * Widget type for controller settings panels. setUp creates the ControlSurfaceBehavior, registers
 * it as a template and only then applies its defaults. createNode and createInstance both return a
 * new panel from createPanel, with no settings set. getBehavior returns null before setUp has run.
 */
package unnamed;

import com.drarovan.ramona.core.TemplateInstance;

public class FloatControllerSettingsWidget extends BaseSendWidget {
   private ControlSurfaceBehavior behavior;

   public FloatControllerSettingsWidget() {
      super("float_controller_settings_widget", 0);
   }

   @Override
   public void initStyles() {
      this.applyStyles(Styles.standard());
   }

   @Override
   public void setUp() {
      super.setUp();
      this.behavior = this.createBehavior();
      this.addTemplate(this.behavior);
      this.behavior.applyDefaults();
   }

   @Override
   public void tearDown() {
      super.tearDown();
   }

   protected ControllerSettingsPanel createPanel() {
      return new ControllerSettingsPanel();
   }

   @Override
   public String getCategory() {
      return "preferences";
   }

   public final ControlSurfaceBehavior getBehavior() {
      return this.behavior;
   }

   protected ControlSurfaceBehavior createBehavior() {
      return new ControlSurfaceBehavior();
   }

   @Override
   protected BaseNode createNode() {
      return this.createPanel();
   }

   @Override
   protected TemplateInstance createInstance() {
      return this.createPanel();
   }
}
