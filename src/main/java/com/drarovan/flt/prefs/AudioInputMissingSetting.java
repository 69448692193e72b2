/*
 * Exposes the flag that says whether the selected audio input device is missing as a BooleanField,
 * so generic field code can read, write and bind it on an AudioDeviceStatus that arrives as a
 * plain ModelObject. Every accessor casts its state argument to AudioDeviceStatus, so any other
 * model type throws ClassCastException, and asserts that the state is non-null. isPersistent
 * returns false, and the value category is FieldCategories.deviceStatus().
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.ModelObject;

import unnamed.BooleanField;
import unnamed.FieldCategory;
import unnamed.FieldValue;

public class AudioInputMissingSetting extends BooleanField
{

   public AudioInputMissingSetting()
   {
      super("is_selected_audio_input_device_missing", 4638, true, false);
   }

   @Override
   public void setFieldValue(final ModelObject state, final boolean inputMissing)
   {
      // Assigns the field directly and bypasses setInputDeviceMissing, which setValue below calls
      // instead.
      assert state != null;
      ((AudioDeviceStatus)state).inputDeviceMissing = inputMissing;
   }

   @Override
   public boolean getValue(final ModelObject state)
   {
      assert state != null;
      return ((AudioDeviceStatus)state).isInputDeviceMissing();
   }

   @Override
   public void setValue(final ModelObject state, final boolean value)
   {
      assert state != null;
      ((AudioDeviceStatus)state).setInputDeviceMissing(value);
   }

   @Override
   public boolean isPersistent()
   {
      return false;
   }

   @Override
   public BooleanProperty getProperty(final ModelObject state)
   {
      assert state != null;
      return ((AudioDeviceStatus)state).inputDeviceMissingProperty();
   }

   @Override
   public FieldCategory getValueType()
   {
      return FieldCategories.deviceStatus();
   }

   @Override
   public void setModelValue(final ModelObject state, final FieldValue value)
   {
      // The model value and the display value go to two separate setters on AudioDeviceStatus;
      // this class only routes them.
      assert state != null;
      ((AudioDeviceStatus)state).setInputDeviceMissingModelValue(value);
   }

   @Override
   public void setDisplayValue(final ModelObject state, final FieldValue value)
   {
      assert state != null;
      ((AudioDeviceStatus)state).setInputDeviceMissingDisplayValue(value);
   }

   protected void initialize()
   {
   }
}
