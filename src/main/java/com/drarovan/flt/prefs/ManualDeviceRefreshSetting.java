/*
 * Exposes, on an AudioApiStatus, whether the selected audio API requires its device list to be
 * refreshed by hand, as a BooleanField in the FieldCategories.audioApi() category. Each accessor
 * asserts a non-null state and casts it to AudioApiStatus. The field reports itself as not
 * persistent but required, and initialize tags it with a "not_engine" attribute.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.ModelObject;

import unnamed.BooleanField;
import unnamed.FieldCategory;
import unnamed.FieldValue;

public class ManualDeviceRefreshSetting extends BooleanField
{

   public ManualDeviceRefreshSetting()
   {
      super("selected_audio_api_needs_manual_refresh_of_devices", 5957, false, false);
   }

   @Override
   public void setFieldValue(final ModelObject state, final boolean manualRefresh)
   {
      // Assigns the field directly, whereas setValue goes through setManualDeviceRefreshNeeded.
      assert state != null;
      ((AudioApiStatus)state).manualDeviceRefreshNeeded = manualRefresh;
   }

   @Override
   public boolean getValue(final ModelObject state)
   {
      assert state != null;
      return ((AudioApiStatus)state).isManualDeviceRefreshNeeded();
   }

   @Override
   public void setValue(final ModelObject state, final boolean value)
   {
      assert state != null;
      ((AudioApiStatus)state).setManualDeviceRefreshNeeded(value);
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
      return ((AudioApiStatus)state).manualDeviceRefreshNeededProperty();
   }

   @Override
   public FieldCategory getValueType()
   {
      return FieldCategories.audioApi();
   }

   @Override
   public void setModelValue(final ModelObject state, final FieldValue value)
   {
      assert state != null;
      ((AudioApiStatus)state).setManualDeviceRefreshNeededModelValue(value);
   }

   @Override
   public void setDisplayValue(final ModelObject state, final FieldValue value)
   {
      assert state != null;
      ((AudioApiStatus)state).setManualDeviceRefreshNeededDisplayValue(value);
   }

   protected void initialize()
   {
      // Among these field classes this is the only initialize that does anything; it sets the
      // "not_engine" attribute to TRUE.
      setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public boolean isRequired()
   {
      // Paired with isPersistent returning false, this makes the field required but not persisted.
      return true;
   }
}
