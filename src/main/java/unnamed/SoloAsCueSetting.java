/*
 * Presents the solo-as-cue flag of MixerPreferences as a generic boolean property. Every accessor
 * takes a ModelObject, rejects null only when assertions are enabled, and casts the object to
 * MixerPreferences, so any other object type fails with a ClassCastException. Reads, writes,
 * change calls and observer registration are forwarded to the matching MixerPreferences members.
 * The holder, readable and source views all share one CueStateValue.
 */
package unnamed;

import com.drarovan.ramona.core.CueStateValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReadableValue;
import com.drarovan.ramona.core.ValueHolder;
import com.drarovan.ramona.core.ValueSource;

public class SoloAsCueSetting extends BaseBooleanProperty {
   public SoloAsCueSetting() {
      super("solo_as_cue", 4896, true, false);
   }

   /**
    * Writes the soloAsCue field directly, bypassing setSoloAsCue, whereas setValue and changeValue
    * go through MixerPreferences methods.
    */
   @Override
   public void storeValue(final ModelObject obj,
                                            boolean value) {
      if (!assertionsDisabled && obj == null) {
         throw new AssertionError();
      }
      ((MixerPreferences)obj).soloAsCue = value;
   }

   /**
    * Reads through isSoloAsCue rather than the field that storeValue writes.
    */
   @Override
   public boolean getValue(final ModelObject obj) {
      if (!assertionsDisabled && obj == null) {
         throw new AssertionError();
      }
      return ((MixerPreferences)obj).isSoloAsCue();
   }

   @Override
   public void setValue(final ModelObject obj,
                                            boolean enable) {
      if (!assertionsDisabled && obj == null) {
         throw new AssertionError();
      }
      ((MixerPreferences)obj).setSoloAsCue(enable);
   }

   @Override
   public void changeValue(final ModelObject obj,
                                            boolean enable) {
      if (!assertionsDisabled && obj == null) {
         throw new AssertionError();
      }
      ((MixerPreferences)obj).changeSoloAsCue(enable);
   }

   /**
    * Returns the object's soloAsCueValue; getValueHolder, getReadableValue and getValueSource all
    * return this same value.
    */
   public CueStateValue getCueState(final ModelObject obj) {
      if (!assertionsDisabled && obj == null) {
         throw new AssertionError();
      }
      return ((MixerPreferences)obj).soloAsCueValue();
   }

   @Override
   public PropertyDefault getDefaults() {
      // Defaults come from FloatCore rather than from this class.
      return FloatCore.soloAsCueDefault();
   }

   @Override
   public void addObserver(final ModelObject obj,
                                         PropertyObserver value) {
      if (!assertionsDisabled && obj == null) {
         throw new AssertionError();
      }
      ((MixerPreferences)obj).addSoloAsCueObserver(value);
   }

   @Override
   public void removeObserver(final ModelObject obj,
                                         PropertyObserver value) {
      if (!assertionsDisabled && obj == null) {
         throw new AssertionError();
      }
      ((MixerPreferences)obj).removeSoloAsCueObserver(value);
   }

   protected void onInit() {}

   @Override
   public ValueHolder getValueHolder(final ModelObject obj) {
      return getCueState(obj);
   }

   @Override
   public ReadableValue getReadableValue(final ModelObject obj) {
      return getCueState(obj);
   }

   @Override
   public ValueSource getValueSource(final ModelObject obj) {
      return getCueState(obj);
   }


   /**
    * Takes the assertion status of this class.
    */
   static final boolean assertionsDisabled = !SoloAsCueSetting.class
         .desiredAssertionStatus();
}
