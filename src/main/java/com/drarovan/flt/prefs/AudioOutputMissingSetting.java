/*
 * Exposes the flag that says whether the selected audio output device is missing as a BooleanField
 * on an AudioDeviceStatus, mirroring the input-device field but with its own key and
 * outputDeviceMissing members. Each accessor asserts a non-null state and casts it to
 * AudioDeviceStatus, so passing another model type throws ClassCastException. isPersistent returns
 * false, and the category is FieldCategories.deviceStatus().
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.ModelObject;

import unnamed.BooleanField;
import unnamed.FieldCategory;
import unnamed.FieldValue;

public class AudioOutputMissingSetting extends BooleanField
{

   public AudioOutputMissingSetting()
   {
      super("is_selected_audio_output_device_missing", 4639, true, false);
   }

   @Override
   public void setFieldValue(final ModelObject state, final boolean outputMissing)
   {
      // Writes outputDeviceMissing directly, skipping setOutputDeviceMissing, which setValue
      // calls.
      assert state != null;
      ((AudioDeviceStatus)state).outputDeviceMissing = outputMissing;
   }

   @Override
   public boolean getValue(final ModelObject state)
   {
      assert state != null;
      return ((AudioDeviceStatus)state).isOutputDeviceMissing();
   }

   @Override
   public void setValue(final ModelObject state, final boolean value)
   {
      assert state != null;
      ((AudioDeviceStatus)state).setOutputDeviceMissing(value);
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
      return ((AudioDeviceStatus)state).outputDeviceMissingProperty();
   }

   @Override
   public FieldCategory getValueType()
   {
      return FieldCategories.deviceStatus();
   }

   @Override
   public void setModelValue(final ModelObject state, final FieldValue value)
   {
      // The model value and the display value are stored through distinct AudioDeviceStatus
      // setters; no conversion happens here.
      assert state != null;
      ((AudioDeviceStatus)state).setOutputDeviceMissingModelValue(value);
   }

   @Override
   public void setDisplayValue(final ModelObject state, final FieldValue value)
   {
      assert state != null;
      ((AudioDeviceStatus)state).setOutputDeviceMissingDisplayValue(value);
   }

   protected void initialize()
   {
   }
}
