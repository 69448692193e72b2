/*
 * Base panel that holds one ControllerSettings object and exposes it to expression evaluation
 * under the name "control_surface_settings". Settings are stored by setSettings. activate then
 * passes them to onSettingsAttached, and deactivate passes them to onSettingsDetached before
 * clearing the field, so subclasses see attach and detach as a pair around the active period. The
 * evaluation scope is built lazily by getScope and cached until disposeScope. The copy and type
 * accessors route through getPanel and getWidgetType, both resolved from
 * ServiceRegistry.controllerSettingsWidget().
 */
package unnamed;

import com.drarovan.flt.prefs.ControllerSettings;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ScopeValue;
import com.drarovan.ramona.core.TemplateInstance;
import com.drarovan.ramona.expression.eval.EvaluationScope;

public abstract class AbstractControllerSettingsPanel extends RowWidget implements ControllerHost {
   /**
    * Null until setSettings or ControlSurfaceBehavior.setSettings writes it, and null again after
    * deactivate. The action classes read it directly when they run, so they see the value current
    * at click time.
    */
   protected ControllerSettings settings;
   /**
    * Cached scope: null until the first getScope call, and reset to null by disposeScope.
    */
   private EvaluationScope scope;

   protected AbstractControllerSettingsPanel() {
   }

   /**
    * Only stores the settings; the attach hook runs later, in activate, and only if the field is
    * still non-null then.
    */
   protected final void setSettings(ControllerSettings settings) {
      assert settings != null;

      this.settings = settings;
   }

   @Override
   public void activate() {
      // The superclass activates first, so onSettingsAttached runs on an already active panel.
      super.activate();
      if (this.settings != null) {
         this.onSettingsAttached(this.settings);
      }

   }

   public ControllerSettingsPanel getPanel() {
      // Resolves this panel through the shared widget type and casts the result; the copy methods
      // and clone below all return this value.
      return (ControllerSettingsPanel)ServiceRegistry.controllerSettingsWidget().resolve((ControllerSettingsPanel)this);
   }

   public FloatControllerSettingsWidget getWidgetType() {
      return ServiceRegistry.controllerSettingsWidget();
   }

   @Override
   public ScopeValue getScopeValue() {
      return this.getSettingsHandle();
   }

   protected void onSettingsAttached(ControllerSettings settings) {
      assert settings != null;

   }

   protected void onSettingsDetached(ControllerSettings settings) {
      assert settings != null;

   }

   public ControllerSettings getSettings() {
      return this.settings;
   }

   public ObjectHandle getSettingsHandle() {
      // Requires an initialized panel. Each call builds a new handle that pairs this panel with
      // the widget type's behavior.
      assert this.isInitialized();

      return new ObjectHandle(this, this.getWidgetType().getBehavior());
   }

   @Override
   public void deactivate() {
      if (this.settings != null) {
         // The detach hook runs while the field still holds the settings; clearing it afterwards
         // keeps a second deactivate from detaching twice.
         this.onSettingsDetached(this.settings);
         this.settings = null;
      }

      // The superclass deactivates last, mirroring activate's order.
      super.deactivate();
   }

   @Override
   public boolean hasLocalScope() {
      return true;
   }

   @Override
   public EvaluationScope getScope() {
      // Needs an attached panel; hasLocalScope is always true here, so the second assert always
      // holds.
      assert this.isAttached();

      assert this.hasLocalScope();

      if (this.scope == null) {
         // Created once and reused until disposeScope clears it.
         this.scope = this.createScope();
      }

      return this.scope;
   }

   @Override
   protected void disposeScope() {
      assert this.hasLocalScope();

      super.disposeScope();
      // Clearing after the superclass cleanup makes the next getScope build a fresh scope instead
      // of returning the disposed one.
      this.scope = null;
   }

   @Override
   protected void evalScope(EvaluationScope scope) {
      super.evalScope(scope);
      // This name is what expressions such as
      // "control_surface_settings.preference_categories.count > 0" in ControllerSettingsPanel
      // resolve against.
      scope.put("control_surface_settings", this.getSettingsHandle());
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
      // A connected panel must hold settings; an unconnected one may have none.
      assert !this.isConnected() || this.getSettings() != null;

   }

   @Override
   public BaseSendWidget getSendWidgetType() {
      return this.getWidgetType();
   }

   @Override
   public BaseNode copyNode() {
      return this.getPanel();
   }

   @Override
   public BaseDocumentNode getDocumentNodeType() {
      return this.getWidgetType();
   }

   @Override
   public ModelObject copyModelObject() {
      return this.getPanel();
   }

   @Override
   public Hub getHubType() {
      return this.getWidgetType();
   }

   @Override
   public Title copyTitle() {
      return this.getPanel();
   }

   @Override
   public Navigation getNavigationType() {
      return this.getWidgetType();
   }

   @Override
   public RowWidget copyWidget() {
      return this.getPanel();
   }

   @Override
   public ViewType getViewType() {
      return this.getWidgetType();
   }

   @Override
   public PanelHandle copyPanelHandle() {
      return this.getPanel();
   }

   @Override
   public TemplateInstance copyInstance() {
      return this.getPanel();
   }

   @Override
   public BindingSet getBindingSetType() {
      return this.getWidgetType();
   }

   @Override
   public Object clone() {
      return this.getPanel();
   }
}
