/*
 * Field named "bounce_options" whose per-object value lives on a BounceSettingsObject. Every
 * accessor casts the given tree to that type and reads or writes its options. The generic
 * DataValue and Object entry points cast the value to BounceOptions and route it into one of four
 * typed paths: store, apply, set and get. The readable, observable and struct views all come from
 * the same options reference. The field reports itself as not copyable, and its base type is its
 * element type.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.DataValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.ReadableValue;
import com.drarovan.ramona.core.StructRef;
import com.drarovan.ramona.core.StructValue;

public class BounceOptionsParameter extends ObjectField
{
   public BounceOptionsParameter()
   {
      super("bounce_options", 4776, ReferenceStrength.STRONG, "bounce_options", false, false);
   }

   @Override
   public boolean isCopyable()
   {
      return false;
   }

   @Override
   public ValueType getValueType()
   {
      return FloatCore.bounceOptionsType();
   }

   /**
    * Assigns the options field on the tree directly, bypassing the setOptions and assignOptions
    * calls used by applyBounceOptions and setBounceOptions.
    */
   public void storeBounceOptions(DataObject tree, BounceOptions options)
   {
      // The assertion is checked only when assertions are enabled; a tree of another type fails at
      // the cast with ClassCastException.
      assert tree != null;
      ((BounceSettingsObject)tree).options = options;
   }

   public BounceOptions getBounceOptions(DataObject tree)
   {
      assert tree != null;
      return ((BounceSettingsObject)tree).getOptions();
   }

   public void applyBounceOptions(DataObject tree, BounceOptions options)
   {
      // The value is cast to BounceOptionsData, so a BounceOptions of any other implementation
      // fails here with ClassCastException.
      assert tree != null;
      ((BounceSettingsObject)tree).setOptions((BounceOptionsData)options);
   }

   public void setBounceOptions(DataObject tree, BounceOptions options)
   {
      assert tree != null;
      ((BounceSettingsObject)tree).assignOptions(options);
   }

   @Override
   public void addListener(DataObject tree, ChangeListener callback)
   {
      assert tree != null;
      ((BounceSettingsObject)tree).addOptionsListener(callback);
   }

   @Override
   public void removeListener(DataObject tree, ChangeListener callback)
   {
      assert tree != null;
      ((BounceSettingsObject)tree).removeOptionsListener(callback);
   }

   public StructRef getBounceEnvelope(DataObject tree)
   {
      assert tree != null;
      return ((BounceSettingsObject)tree).getOptionsRef();
   }

   @Override
   public ValueType getElementType()
   {
      return FloatCore.bounceOptionsEntryType();
   }

   protected void onReset()
   {
   }

   /**
    * setValue, applyValue and storeValue each map onto the typed method of the same kind, and
    * setObject and applyObject do the same for plain objects.
    */
   @Override
   public void setValue(DataObject tree, DataValue value)
   {
      setBounceOptions(tree, (BounceOptions)value);
   }

   @Override
   public void applyValue(DataObject tree, DataValue value)
   {
      applyBounceOptions(tree, (BounceOptions)value);
   }

   @Override
   public void storeValue(DataObject tree, DataValue value)
   {
      storeBounceOptions(tree, (BounceOptions)value);
   }

   @Override
   public DataValue getDataValue(DataObject tree)
   {
      return getBounceOptions(tree);
   }

   /**
    * getStructValue, getReadableValue and getObservableValue all return the same options
    * reference, so listeners and readers see one shared value.
    */
   @Override
   public StructValue getStructValue(DataObject tree)
   {
      return getBounceEnvelope(tree);
   }

   /**
    * The base type is the element type from bounceOptionsEntryType, not the value type returned by
    * getValueType.
    */
   @Override
   public TypeDescriptor getBaseType()
   {
      return getElementType();
   }

   @Override
   public void setObject(DataObject tree, Object value)
   {
      setBounceOptions(tree, (BounceOptions)value);
   }

   @Override
   public void applyObject(DataObject tree, Object value)
   {
      applyBounceOptions(tree, (BounceOptions)value);
   }

   @Override
   public ReadableValue getReadableValue(DataObject tree)
   {
      return getBounceEnvelope(tree);
   }

   @Override
   public Object getObject(DataObject tree)
   {
      return getBounceOptions(tree);
   }

   @Override
   public ObservableValue getObservableValue(DataObject tree)
   {
      return getBounceEnvelope(tree);
   }
}
