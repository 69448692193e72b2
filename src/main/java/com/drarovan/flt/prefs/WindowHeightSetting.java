/*
 * Maps the height of a FloatWindowProperties to an IntField in the FieldCategories.windowState()
 * category. The constructor passes null and then Integer.MIN_VALUE and Integer.MAX_VALUE as its
 * last arguments, covering the whole int range. As with the other fields, setFieldValue writes the
 * raw field, applyValue calls applyHeight and setValue calls setHeight. Each accessor asserts a
 * non-null state and casts it to FloatWindowProperties.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.IntProperty;
import com.drarovan.ramona.core.ModelObject;

import unnamed.FieldCategory;
import unnamed.FieldValue;
import unnamed.IntField;

public class WindowHeightSetting extends IntField
{

   public WindowHeightSetting()
   {
      super("height", 3407, false, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
   }

   @Override
   public int getValue(final ModelObject state)
   {
      assert state != null;
      return ((FloatWindowProperties)state).getHeight();
   }

   @Override
   public void setFieldValue(final ModelObject state, final int height)
   {
      // Direct field write that bypasses both applyHeight and setHeight.
      assert state != null;
      ((FloatWindowProperties)state).height = height;
   }

   @Override
   public void applyValue(final ModelObject state, final int height)
   {
      assert state != null;
      ((FloatWindowProperties)state).applyHeight(height);
   }

   @Override
   public void setValue(final ModelObject state, final int height)
   {
      assert state != null;
      ((FloatWindowProperties)state).setHeight(height);
   }

   @Override
   public IntProperty getProperty(final ModelObject state)
   {
      assert state != null;
      return ((FloatWindowProperties)state).heightProperty();
   }

   @Override
   public FieldCategory getValueType()
   {
      return FieldCategories.windowState();
   }

   public void setModelValue(final ModelObject state, final FieldValue value)
   {
      // The model and display values go to separate FloatWindowProperties setters,
      // setHeightModelValue and setHeightDisplayValue.
      assert state != null;
      ((FloatWindowProperties)state).setHeightModelValue(value);
   }

   public void setDisplayValue(final ModelObject state, final FieldValue value)
   {
      assert state != null;
      ((FloatWindowProperties)state).setHeightDisplayValue(value);
   }

   protected void initialize()
   {
   }
}
