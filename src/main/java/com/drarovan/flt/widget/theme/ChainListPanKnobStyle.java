/*
 * Defines the "chain_list_pan_knob_style" setting, whose value is a Device3 kept in a DeviceState.
 * DeviceState is the context type that DeviceStyle.createContext produces. Each method casts the
 * ChangeContext to DeviceState before touching it, so passing any other context type throws a
 * ClassCastException. The StyleValue and Object overrides cast to Device3 and forward to the typed
 * methods. Targets go to setKnobTarget, sources go to setKnobColor, and stored values go to
 * setKnobValue. The three display getters share getKnobDisplay, so they return the same
 * BindingParameter object.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ObjectType;
import unnamed.StyleSetting;
import unnamed.StateHolder;
import unnamed.ReferenceStrength;
import unnamed.Device3;
import unnamed.ContextRegistry;
import unnamed.Linkable;
import unnamed.ChangeListener;

public class ChainListPanKnobStyle extends StyleSetting {
   public ChainListPanKnobStyle() {
      super("chain_list_pan_knob_style", 0, ReferenceStrength.SHARED, "chain_list_pan_knob_style", false, false);
   }

   @Override
   public ObjectType getOwnerType() {
      return Platform.getDividerStyle();
   }

   /**
    * Writes the knobValue field directly. getKnobValue reads it back through DeviceState's getter.
    */
   public void setKnobValue(ChangeContext changeContext, Device3 knobValue) {
      assert changeContext != null;

      ((DeviceState)changeContext).knobValue = knobValue;
   }

   public Device3 getKnobValue(ChangeContext changeContext) {
      assert changeContext != null;

      return ((DeviceState)changeContext).getKnobValue();
   }

   /**
    * Despite its name, this is the source-value path: the Device3 is cast to Linkable and handed
    * to setLinkable. An argument that does not also implement Linkable fails with a
    * ClassCastException.
    */
   public void setKnobColor(ChangeContext changeContext, Device3 target) {
      assert changeContext != null;

      ((DeviceState)changeContext).setLinkable((Linkable)target);
   }

   public void setKnobTarget(ChangeContext changeContext, Device3 target) {
      assert changeContext != null;

      ((DeviceState)changeContext).setTarget(target);
   }

   @Override
   public void addListener(ChangeContext changeContext, ChangeListener target) {
      assert changeContext != null;

      ((DeviceState)changeContext).setTarget(target);
   }

   @Override
   public void removeListener(ChangeContext changeContext, ChangeListener target) {
      assert changeContext != null;

      ((DeviceState)changeContext).setListener(target);
   }

   public BindingParameter getKnobDisplay(ChangeContext changeContext) {
      assert changeContext != null;

      return ((DeviceState)changeContext).getBindingParameter();
   }

   @Override
   public ObjectType getValueType() {
      return ContextRegistry.getDevice3Type();
   }

   /**
    * DeviceStyle.createSettings calls this right after linking the setting. It sets nothing, so no
    * default knob value is written here.
    */
   protected void initDefaults() {
   }

   @Override
   public void setTargetValue(ChangeContext changeContext, StyleValue target) {
      this.setKnobTarget(changeContext, (Device3)target);
   }

   @Override
   public void setSourceValue(ChangeContext changeContext, StyleValue value) {
      this.setKnobColor(changeContext, (Device3)value);
   }

   @Override
   public void setStoredValue(ChangeContext changeContext, StyleValue value) {
      this.setKnobValue(changeContext, (Device3)value);
   }

   @Override
   public StyleValue getStyleValue(ChangeContext changeContext) {
      return this.getKnobValue(changeContext);
   }

   @Override
   public StyleAccessor getAccessor(ChangeContext changeContext) {
      return this.getKnobDisplay(changeContext);
   }

   @Override
   public StateHolder getStateHolder() {
      // Returns the Device3 value type, which must be assignable to StateHolder for this to
      // compile.
      return this.getValueType();
   }

   @Override
   public void setTargetObject(ChangeContext changeContext, Object value) {
      this.setKnobTarget(changeContext, (Device3)value);
   }

   @Override
   public void setSourceObject(ChangeContext changeContext, Object value) {
      this.setKnobColor(changeContext, (Device3)value);
   }

   @Override
   public StyleLayout getStyleLayout(ChangeContext changeContext) {
      return this.getKnobDisplay(changeContext);
   }

   @Override
   public Object getValueObject(ChangeContext changeContext) {
      return this.getKnobValue(changeContext);
   }

   @Override
   public StyleBinding getStyleBinding(ChangeContext changeContext) {
      return this.getKnobDisplay(changeContext);
   }
}
