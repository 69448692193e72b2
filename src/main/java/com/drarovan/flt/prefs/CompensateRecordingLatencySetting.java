/*
 * Adapts the compensate-recording-latency flag of a RecordingSettings to the BooleanField
 * interface under the FieldCategories.recording() category. Three write paths exist: setFieldValue
 * assigns the field directly, applyValue calls applyCompensateRecordingLatency, and setValue calls
 * setCompensateRecordingLatency. Reads go through isCompensatingRecordingLatency, and getProperty
 * hands out the settings object's property for binding. Every accessor asserts a non-null state
 * and casts it to RecordingSettings. Unlike the device-status fields, it does not override
 * isPersistent.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.ModelObject;

import unnamed.BooleanField;
import unnamed.FieldCategory;
import unnamed.FieldValue;

public class CompensateRecordingLatencySetting extends BooleanField
{

   public CompensateRecordingLatencySetting()
   {
      super("compensate_audio_recording_latency", 4942, false, true);
   }
 
   @Override
   public void setFieldValue(final ModelObject state, final boolean enabled)
   {
      // Raw assignment that skips both applyCompensateRecordingLatency and the setter used by
      // applyValue and setValue.
      assert state != null;
      ((RecordingSettings)state).compensateRecordingLatency = enabled;
   }

   @Override
   public boolean getValue(final ModelObject state)
   {
      assert state != null;
      return ((RecordingSettings)state).isCompensatingRecordingLatency();
   }

   @Override
   public void applyValue(final ModelObject state, final boolean value)
   {
      // A separate route from setValue: it calls applyCompensateRecordingLatency rather than
      // setCompensateRecordingLatency.
      assert state != null;
      ((RecordingSettings)state).applyCompensateRecordingLatency(value);
   }

   @Override
   public void setValue(final ModelObject state, final boolean value)
   {
      assert state != null;
      ((RecordingSettings)state).setCompensateRecordingLatency(value);
   }

   @Override
   public BooleanProperty getProperty(final ModelObject state)
   {
      assert state != null;
      return ((RecordingSettings)state).compensateRecordingLatencyProperty();
   }

   @Override
   public FieldCategory getValueType()
   {
      return FieldCategories.recording();
   }

   @Override
   public void setModelValue(final ModelObject state, final FieldValue value)
   {
      assert state != null;
      ((RecordingSettings)state).setCompensateRecordingLatencyModelValue(value);
   }

   @Override
   public void setDisplayValue(final ModelObject state, final FieldValue value)
   {
      assert state != null;
      ((RecordingSettings)state).setCompensateRecordingLatencyDisplayValue(value);
   }

   protected void initialize()
   {
   }
}
