/*
 * Describes the plugin_device_state property, a per-engine value that is not shared and whose data
 * lives in a PluginContext. Each accessor casts the given ChangeContext to PluginContext and
 * forwards the call. The generic entry points for data and value all end in one of four state
 * operations (set, get, apply, store), and those for number, layout and binding end in the
 * context's EnumParameter. The descriptor is a new StateSchema on each call, and the root property
 * is that schema's first field.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;
import com.drarovan.ramona.core.ValueData;

import unnamed.ChangeListener;
import unnamed.Descriptor;
import unnamed.ObjectType;
import unnamed.ServiceRegistry2;
import unnamed.StateBase;
import unnamed.StateData;
import unnamed.StateProperty;

public class PluginDeviceState extends StateBase
{
   public PluginDeviceState() {
      super("plugin_device_state", 0x3a1, true);
   }

   public StateSchema getStateDescriptor() {
      return StateSchema.create();
   }

   @Override
   public StateProperty getRootProperty() {
      // Field 0 of the schema serves as the root; with assertions on, a schema without it fails
      // here.
      StateProperty property = this.getStateDescriptor().getField(0);
      assert property != null;
      return property;
   }

   /**
    * Assigns the context's field directly, unlike applyState and storeState, which go through the
    * context's own methods.
    */
   public void setState(ChangeContext changeContext, StateData stateData) {
      assert changeContext != null;
      ((PluginContext)changeContext).stateData = stateData;
   }

   public StateData getState(ChangeContext changeContext) {
      assert changeContext != null;
      return ((PluginContext)changeContext).getStateData();
   }

   public void applyState(ChangeContext changeContext, StateData stateData) {
      assert changeContext != null;
      ((PluginContext)changeContext).applyStateData(stateData);
   }

   public void storeState(ChangeContext changeContext, StateData stateData) {
      assert changeContext != null;
      ((PluginContext)changeContext).storeStateData(stateData);
   }

   public EnumParameter getStateHandle(ChangeContext changeContext) {
      assert changeContext != null;
      // This one EnumParameter is returned as the number, the layout and the binding below.
      return ((PluginContext)changeContext).getEnumParameter();
   }

   @Override
   public ObjectType getType() {
      return ServiceRegistry2.objectType();
   }

   @Override
   public void addListener(ChangeContext changeContext, ChangeListener changeListener) {
      assert changeContext != null;
      ((PluginContext)changeContext).addPluginDeviceStateListener(changeListener);
   }

   @Override
   public void removeListener(ChangeContext changeContext, ChangeListener changeListener) {
      assert changeContext != null;
      ((PluginContext)changeContext).removePluginDeviceStateListener(changeListener);
   }

   @Override
   public boolean isShared() {
      return false;
   }

   protected void initDefaults() {
      this.setDefault("per_engine", Boolean.TRUE);
   }

   @Override
   public void storeData(ChangeContext changeContext, ValueData value) {
      // storeData and storeValue both end in storeState; a value that is not StateData makes the
      // cast throw ClassCastException.
      this.storeState(changeContext, (StateData)value);
   }

   @Override
   public void setData(ChangeContext changeContext, ValueData value) {
      this.setState(changeContext, (StateData)value);
   }

   @Override
   public Descriptor getDescriptor() {
      return this.getStateDescriptor();
   }

   @Override
   public void applyValue(ChangeContext changeContext, Object value) {
      this.applyState(changeContext, (StateData)value);
   }

   @Override
   public Object getValue(ChangeContext changeContext) {
      return this.getState(changeContext);
   }

   @Override
   public StyleNumber getNumber(ChangeContext changeContext) {
      return this.getStateHandle(changeContext);
   }

   @Override
   public void storeValue(ChangeContext changeContext, Object value) {
      this.storeState(changeContext, (StateData)value);
   }

   @Override
   public StyleLayout getLayout(ChangeContext changeContext) {
      return this.getStateHandle(changeContext);
   }

   @Override
   public StyleBinding getBinding(ChangeContext changeContext) {
      return this.getStateHandle(changeContext);
   }
}
