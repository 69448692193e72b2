/*
 * Exposes a MappingsBrowserItem's expanded-in-mappings-browser flag as a boolean property. Each
 * method casts the ModelObject owner to MappingsBrowserItem and calls the item's matching getter,
 * setter, default setter or listener method. getSlot supplies the item's BooleanValue, which also
 * serves as the observable, settable and value-source view. Unlike the string settings, this class
 * declares no Object-typed setter or getObjectValue override.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SettableValue;
import com.drarovan.ramona.core.ValueSource;

public class MappingsBrowserExpandedSetting extends BaseBooleanProperty {
   protected void initDefaultValues() {
   }

   public MappingsBrowserExpandedSetting() {
      super("is_expanded_in_mappings_browser", 5908, false, true);
   }

   /**
    * Assigns the item's expandedInMappingsBrowser field directly, bypassing
    * setExpandedInMappingsBrowser, which setValueInternal calls.
    */
   @Override
   public void setValue(ModelObject owner, boolean value) {
      // The asserts are checked only with assertions enabled; without them a null owner fails with
      // a NullPointerException.
      assert owner != null;

      ((MappingsBrowserItem)owner).expandedInMappingsBrowser = value;
   }

   @Override
   public boolean getValue(ModelObject owner) {
      assert owner != null;

      return ((MappingsBrowserItem)owner).isExpandedInMappingsBrowser();
   }

   @Override
   public void setValueInternal(ModelObject owner, boolean value) {
      assert owner != null;

      ((MappingsBrowserItem)owner).setExpandedInMappingsBrowser(value);
   }

   @Override
   public void setDefaultValue(ModelObject owner, boolean value) {
      assert owner != null;

      ((MappingsBrowserItem)owner).setDefaultExpandedInMappingsBrowser(value);
   }

   /**
    * The BooleanValue return type must implement ObservableValue, SettableValue and ValueSource,
    * since the last three methods return it as each.
    */
   public BooleanValue getSlot(ModelObject owner) {
      assert owner != null;

      return ((MappingsBrowserItem)owner).getExpandedInMappingsBrowserValue();
   }

   @Override
   public DataType getDataType() {
      return FloatCore.getMappingsBrowserItemType();
   }

   @Override
   public void addListener(ModelObject owner, ChangeListener callback) {
      assert owner != null;

      ((MappingsBrowserItem)owner).addExpandedInMappingsBrowserListener(callback);
   }

   @Override
   public void removeListener(ModelObject owner, ChangeListener callback) {
      assert owner != null;

      ((MappingsBrowserItem)owner).removeExpandedInMappingsBrowserListener(callback);
   }

   @Override
   public ObservableValue getObservableValue(ModelObject owner) {
      return this.getSlot(owner);
   }

   @Override
   public SettableValue getSettableValue(ModelObject owner) {
      return this.getSlot(owner);
   }

   @Override
   public ValueSource getValueSource(ModelObject owner) {
      return this.getSlot(owner);
   }
}
