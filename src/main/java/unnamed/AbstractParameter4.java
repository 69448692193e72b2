/*
 * Holds eight channel parameters (two float arrays, gain, volume, an enabled flag, index, pitch
 * and mode) and sends every write through the same chain. A public final setter opens an
 * EditRecorder edit when one exists for this context. An overridable apply method then forwards to
 * a change method, which records the change, stores the value, runs an empty after-hook and
 * notifies that property's listeners. Per-property listener lists live in static maps keyed by
 * instance and are made on the first add, while a separate EventHub carries whole-object
 * ParameterEvents. Peer and context lookups go through FloatCore.channelParameterType(), which
 * also supplies the property descriptors used for recording and for the control refs given to
 * listeners.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.FloatArrayControl;
import com.drarovan.ramona.core.FloatControl;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleValue;
import java.util.HashMap;

/**
 * Subclasses must also be Binding2 instances, since getPeer casts this to Binding2. They change
 * behaviour by overriding the apply methods, which sit between the recorded setter and the change
 * logic, or the empty after-change hooks.
 */
public abstract class AbstractParameter4 extends ChangeContext implements Bindable {
   // Listener lists are shared per property and keyed by instance, so objects without listeners carry none.
   private static HashMap valuesListeners = null;
   /**
    * Null until setArrays or setValues supplies an array. getValues returns this same array
    * object, so a caller who writes into it changes this object's state without any record or
    * notification.
    */
   protected float[] values = null;
   private static HashMap defaultsListeners = null;
   /**
    * Same lifecycle as values: null until setArrays or setDefaults runs.
    */
   protected float[] defaults = null;
   private static HashMap gainListeners = null;
   /**
    * The scalar fields start at fixed values (gain and volume 1.0, pitch 0.0, enabled true, index
    * and mode 0), so a setter given the starting value records and fires nothing.
    */
   protected float gain = 1.0F;
   private static HashMap volumeListeners = null;
   protected float volume = 1.0F;
   private static HashMap enabledListeners = null;
   protected boolean enabled = true;
   private static HashMap indexListeners = null;
   protected int index = 0;
   private static HashMap pitchListeners = null;
   protected float pitch = 0.0F;
   private static HashMap modeListeners = null;
   protected int mode = 0;
   /**
    * Created by the first addListener call; until then fireEvent skips dispatch but still records
    * the event.
    */
   protected EventHub listeners;

   protected AbstractParameter4() {
   }

   /**
    * Assigns both fields directly and bypasses recordChange, the after-hooks and every listener,
    * so nothing observes these writes.
    */
   protected final void setArrays(float[] values, float[] defaults) {
      this.values = values;
      this.defaults = defaults;
   }

   /**
    * Passes this object, cast to Binding2 and then to StyleValue, to the channel parameter type's
    * resolve, and casts the result back to Binding2. getBase, getPeerRef and clone all return this
    * result.
    */
   public Binding2 getPeer() {
      return (Binding2)FloatCore.channelParameterType().resolve((StyleValue)((Binding2)this));
   }

   /**
    * Looked up on each call rather than cached. Every property descriptor used for recording and
    * for control refs comes from this context.
    */
   public ParameterContext3 getContext() {
      return FloatCore.channelParameterType();
   }

   /**
    * Builds a new FloatArrayControl on each call that pairs this object with the values property;
    * setValues hands it to the recorder and changeValues hands it to listeners.
    */
   public FloatArrayControl getValuesRef() {
      // Each accessor asserts isAccessible() from ChangeContext; with assertions disabled the
      // check is skipped and the call proceeds.
      assert this.isAccessible();

      return new FloatArrayControl(this, this.getContext().valuesProperty());
   }

   @Override
   public float[] getValues() {
      assert this.isAccessible();

      return this.values;
   }

   /**
    * When EditRecorder.forContext finds a recorder, begin gets the target control and new value
    * before the apply step and end runs after it, so the edit brackets the recordChange made
    * inside changeValues. With no recorder, the change is still recorded, just outside any edit.
    */
   public final void setValues(float[] newValues) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forContext(this);
      if(recorder != null) {
         recorder.begin(this.getValuesRef(), newValues);
      }

      this.applyValues(newValues);
      if(recorder != null) {
         recorder.end();
      }

   }

   /**
    * Overridable step between the recorded setter and changeValues; the base version forwards the
    * array unchanged.
    */
   protected void applyValues(float[] newValues) {
      assert this.isAccessible();

      this.changeValues(newValues);
   }

   protected void changeValues(float[] newValues) {
      assert this.isAccessible();

      // A null array fails this assertion when assertions are on; with them off, the equals call
      // on the next line throws NullPointerException.
      assert newValues != null;

      // Array equals compares identity. Passing the array already held is a no-op, while a
      // different array with equal contents, say {1,2} replacing {1,2}, still counts as a change
      // and notifies listeners.
      if(!newValues.equals(this.values)) {
         // Recorded before the field is overwritten, while this.values still holds the old array.
         this.recordChange(this.getContext().valuesProperty(), this, newValues);
         float[] oldValues = this.values;
         this.values = newValues;
         // The hook runs before listeners fire, so state a subclass updates here is already
         // current when listeners see the change.
         this.afterValuesChanged(oldValues);
         // The static map is null until any instance adds a values listener, and get returns null
         // for instances that have no list.
         if(valuesListeners != null) {
            ListenerList listenerList = (ListenerList)valuesListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(this.getValuesRef(), newValues, oldValues);
            }
         }
      }

   }

   /**
    * Empty hook for subclasses, called with the previous array after the field already holds the
    * new one.
    */
   protected void afterValuesChanged(float[] oldValues) {
      assert this.isAccessible();

   }

   /**
    * Makes the shared static map on first use, then this instance's own list, so instances that
    * are never observed hold no listener storage.
    */
   public void addValuesListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(valuesListeners == null) {
         valuesListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)valuesListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         valuesListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   /**
    * Asserts that a map and a list exist; with assertions off, removing from an instance that
    * never had listeners does nothing. When the last listener leaves, the instance's entry is
    * dropped, so the map holds only instances that are observed.
    */
   public void removeValuesListener(ChangeListener listener) {
      assert this.isAccessible();

      assert valuesListeners != null;

      if(valuesListeners != null) {
         ListenerList listenerList = (ListenerList)valuesListeners.get(this);

         assert listenerList != null;

         if(listenerList != null) {
            listenerList.removeListener(listener);
            if(listenerList.getListenerCount() == 0) {
               valuesListeners.remove(this);
            }
         }
      }

   }

   public FloatArrayControl getDefaultsRef() {
      assert this.isAccessible();

      return new FloatArrayControl(this, this.getContext().defaultsProperty());
   }

   @Override
   public float[] getDefaults() {
      assert this.isAccessible();

      return this.defaults;
   }

   /**
    * Same recorder bracket as setValues, but aimed at the defaults property.
    */
   public final void setDefaults(float[] newDefaults) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forContext(this);
      if(recorder != null) {
         recorder.begin(this.getDefaultsRef(), newDefaults);
      }

      this.applyDefaults(newDefaults);
      if(recorder != null) {
         recorder.end();
      }

   }

   protected void applyDefaults(float[] newDefaults) {
      assert this.isAccessible();

      this.changeDefaults(newDefaults);
   }

   protected void changeDefaults(float[] newDefaults) {
      assert this.isAccessible();

      assert newDefaults != null;

      // Same identity comparison as for values: only a different array object counts as a change.
      if(!newDefaults.equals(this.defaults)) {
         this.recordChange(this.getContext().defaultsProperty(), this, newDefaults);
         float[] oldDefaults = this.defaults;
         this.defaults = newDefaults;
         this.afterDefaultsChanged(oldDefaults);
         // Defaults listeners live in their own static map, so values listeners are not told about
         // default changes.
         if(defaultsListeners != null) {
            ListenerList listenerList = (ListenerList)defaultsListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(this.getDefaultsRef(), newDefaults, oldDefaults);
            }
         }
      }

   }

   protected void afterDefaultsChanged(float[] oldDefaults) {
      assert this.isAccessible();

   }

   public void addDefaultsListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(defaultsListeners == null) {
         defaultsListeners = new HashMap();
      }

      // Lists are fetched by this instance as the key, so each instance's listeners stay apart
      // within the one static map.
      ListenerList listenerList = (ListenerList)defaultsListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         defaultsListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeDefaultsListener(ChangeListener listener) {
      assert this.isAccessible();

      assert defaultsListeners != null;

      if(defaultsListeners != null) {
         ListenerList listenerList = (ListenerList)defaultsListeners.get(this);

         assert listenerList != null;

         if(listenerList != null) {
            listenerList.removeListener(listener);
            if(listenerList.getListenerCount() == 0) {
               defaultsListeners.remove(this);
            }
         }
      }

   }

   /**
    * FloatControl is used for the scalar float properties in place of the array control, so gain
    * listeners receive the new and old values as floats.
    */
   public FloatControl getGainRef() {
      assert this.isAccessible();

      return new FloatControl(this, this.getContext().gainProperty());
   }

   @Override
   public float getGain() {
      assert this.isAccessible();

      return this.gain;
   }

   public final void setGain(float newGain) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forContext(this);
      if(recorder != null) {
         recorder.begin(this.getGainRef(), Float.valueOf(newGain));
      }

      this.applyGain(newGain);
      if(recorder != null) {
         recorder.end();
      }

   }

   protected void applyGain(float newGain) {
      assert this.isAccessible();

      assert this.isAccessible();

      this.changeGain(newGain);
   }

   /**
    * Compared with float !=, so changing 0.0 to -0.0 counts as equal and fires nothing. NaN never
    * equals itself, so setting NaN while gain is already NaN records and notifies on every call.
    */
   protected void changeGain(float newGain) {
      assert this.isAccessible();

      if(newGain != this.gain) {
         this.recordChange(this.getContext().gainProperty(), this, newGain);
         float oldGain = this.gain;
         this.gain = newGain;
         // Called with the old gain after the field holds the new one; for 1.0 to 0.5 the hook
         // receives 1.0 and getGain already returns 0.5.
         this.afterGainChanged(oldGain);
         if(gainListeners != null) {
            ListenerList listenerList = (ListenerList)gainListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(this.getGainRef(), newGain, oldGain);
            }
         }
      }

   }

   protected void afterGainChanged(float oldGain) {
      assert this.isAccessible();

   }

   public void addGainListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(gainListeners == null) {
         gainListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)gainListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         gainListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeGainListener(ChangeListener listener) {
      assert this.isAccessible();

      assert gainListeners != null;

      if(gainListeners != null) {
         ListenerList listenerList = (ListenerList)gainListeners.get(this);

         assert listenerList != null;

         if(listenerList != null) {
            listenerList.removeListener(listener);
            if(listenerList.getListenerCount() == 0) {
               gainListeners.remove(this);
            }
         }
      }

   }

   public FloatControl getVolumeRef() {
      assert this.isAccessible();

      return new FloatControl(this, this.getContext().volumeProperty());
   }

   @Override
   public float getVolume() {
      assert this.isAccessible();

      return this.volume;
   }

   /**
    * Volume follows the same float chain as gain with its own property descriptor and listener
    * map.
    */
   public final void setVolume(float newVolume) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forContext(this);
      if(recorder != null) {
         recorder.begin(this.getVolumeRef(), Float.valueOf(newVolume));
      }

      this.applyVolume(newVolume);
      if(recorder != null) {
         recorder.end();
      }

   }

   protected void applyVolume(float newVolume) {
      assert this.isAccessible();

      assert this.isAccessible();

      this.changeVolume(newVolume);
   }

   protected void changeVolume(float newVolume) {
      assert this.isAccessible();

      // A change from 1.0 to 1.0 does nothing; one from 1.0 to 0.5 records 0.5, stores it, runs
      // afterVolumeChanged with 1.0 and then notifies listeners.
      if(newVolume != this.volume) {
         this.recordChange(this.getContext().volumeProperty(), this, newVolume);
         float oldVolume = this.volume;
         this.volume = newVolume;
         this.afterVolumeChanged(oldVolume);
         if(volumeListeners != null) {
            ListenerList listenerList = (ListenerList)volumeListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(this.getVolumeRef(), newVolume, oldVolume);
            }
         }
      }

   }

   protected void afterVolumeChanged(float oldVolume) {
      assert this.isAccessible();

   }

   public void addVolumeListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(volumeListeners == null) {
         volumeListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)volumeListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         volumeListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeVolumeListener(ChangeListener listener) {
      assert this.isAccessible();

      assert volumeListeners != null;

      if(volumeListeners != null) {
         ListenerList listenerList = (ListenerList)volumeListeners.get(this);

         assert listenerList != null;

         if(listenerList != null) {
            listenerList.removeListener(listener);
            if(listenerList.getListenerCount() == 0) {
               volumeListeners.remove(this);
            }
         }
      }

   }

   /**
    * The enabled flag uses BoolParamRef as its control type; setEnabled hands it to the recorder
    * boxed as a Boolean.
    */
   public BoolParamRef getEnabledRef() {
      assert this.isAccessible();

      return new BoolParamRef(this, this.getContext().enabledProperty());
   }

   @Override
   public boolean isEnabled() {
      assert this.isAccessible();

      return this.enabled;
   }

   public final void setEnabled(boolean newEnabled) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forContext(this);
      if(recorder != null) {
         recorder.begin(this.getEnabledRef(), Boolean.valueOf(newEnabled));
      }

      this.applyEnabled(newEnabled);
      if(recorder != null) {
         recorder.end();
      }

   }

   protected void applyEnabled(boolean newEnabled) {
      assert this.isAccessible();

      this.changeEnabled(newEnabled);
   }

   protected void changeEnabled(boolean newEnabled) {
      assert this.isAccessible();

      // Plain boolean comparison, so setEnabled(true) on an object that is already enabled records
      // nothing and notifies no one.
      if(newEnabled != this.enabled) {
         this.recordChange(this.getContext().enabledProperty(), this, newEnabled);
         boolean oldEnabled = this.enabled;
         this.enabled = newEnabled;
         this.afterEnabledChanged(oldEnabled);
         if(enabledListeners != null) {
            ListenerList listenerList = (ListenerList)enabledListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(this.getEnabledRef(), newEnabled, oldEnabled);
            }
         }
      }

   }

   protected void afterEnabledChanged(boolean oldEnabled) {
      assert this.isAccessible();

   }

   public void addEnabledListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)enabledListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         enabledListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeEnabledListener(ChangeListener listener) {
      assert this.isAccessible();

      assert enabledListeners != null;

      if(enabledListeners != null) {
         ListenerList listenerList = (ListenerList)enabledListeners.get(this);

         assert listenerList != null;

         if(listenerList != null) {
            listenerList.removeListener(listener);
            if(listenerList.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }

   }

   public IntControl getIndexRef() {
      assert this.isAccessible();

      return new IntControl(this, this.getContext().indexProperty());
   }

   @Override
   public int getIndex() {
      assert this.isAccessible();

      return this.index;
   }

   public final void setIndex(int newIndex) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forContext(this);
      if(recorder != null) {
         recorder.begin(this.getIndexRef(), Integer.valueOf(newIndex));
      }

      this.applyIndex(newIndex);
      if(recorder != null) {
         recorder.end();
      }

   }

   protected void applyIndex(int newIndex) {
      assert this.isAccessible();

      assert this.isAccessible();

      // The clamped value is what changeIndex stores, records and reports to listeners.
      this.changeIndex(Math.min(Math.max(newIndex, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   protected void changeIndex(int newIndex) {
      assert newIndex >= Integer.MIN_VALUE;

      assert newIndex <= Integer.MAX_VALUE;

      assert this.isAccessible();

      // For index 0 to 3, the change records 3, stores it, then passes the old index 0 to
      // afterIndexChanged and to listeners along with 3.
      if(newIndex != this.index) {
         this.recordChange(this.getContext().indexProperty(), this, newIndex);
         int oldIndex = this.index;
         this.index = newIndex;
         this.afterIndexChanged(oldIndex);
         if(indexListeners != null) {
            ListenerList listenerList = (ListenerList)indexListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(this.getIndexRef(), newIndex, oldIndex);
            }
         }
      }

   }

   protected void afterIndexChanged(int oldIndex) {
      assert this.isAccessible();

   }

   public void addIndexListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(indexListeners == null) {
         indexListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)indexListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         indexListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeIndexListener(ChangeListener listener) {
      assert this.isAccessible();

      assert indexListeners != null;

      if(indexListeners != null) {
         ListenerList listenerList = (ListenerList)indexListeners.get(this);

         assert listenerList != null;

         if(listenerList != null) {
            listenerList.removeListener(listener);
            if(listenerList.getListenerCount() == 0) {
               indexListeners.remove(this);
            }
         }
      }

   }

   public FloatControl getPitchRef() {
      assert this.isAccessible();

      return new FloatControl(this, this.getContext().pitchProperty());
   }

   @Override
   public float getPitch() {
      assert this.isAccessible();

      return this.pitch;
   }

   /**
    * Pitch starts at 0.0 where gain and volume start at 1.0, so on a fresh object setPitch(0.0) or
    * setPitch(-0.0) is treated as no change.
    */
   public final void setPitch(float newPitch) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forContext(this);
      if(recorder != null) {
         recorder.begin(this.getPitchRef(), Float.valueOf(newPitch));
      }

      this.applyPitch(newPitch);
      if(recorder != null) {
         recorder.end();
      }

   }

   protected void applyPitch(float newPitch) {
      assert this.isAccessible();

      assert this.isAccessible();

      this.changePitch(newPitch);
   }

   protected void changePitch(float newPitch) {
      assert this.isAccessible();

      // Same float rules as gain: a signed zero compares equal to the other zero, and NaN always
      // counts as a change.
      if(newPitch != this.pitch) {
         this.recordChange(this.getContext().pitchProperty(), this, newPitch);
         float oldPitch = this.pitch;
         this.pitch = newPitch;
         this.afterPitchChanged(oldPitch);
         if(pitchListeners != null) {
            ListenerList listenerList = (ListenerList)pitchListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(this.getPitchRef(), newPitch, oldPitch);
            }
         }
      }

   }

   protected void afterPitchChanged(float oldPitch) {
      assert this.isAccessible();

   }

   public void addPitchListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(pitchListeners == null) {
         pitchListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)pitchListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         pitchListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removePitchListener(ChangeListener listener) {
      assert this.isAccessible();

      assert pitchListeners != null;

      if(pitchListeners != null) {
         ListenerList listenerList = (ListenerList)pitchListeners.get(this);

         assert listenerList != null;

         if(listenerList != null) {
            listenerList.removeListener(listener);
            if(listenerList.getListenerCount() == 0) {
               pitchListeners.remove(this);
            }
         }
      }

   }

   public IntControl getModeRef() {
      assert this.isAccessible();

      return new IntControl(this, this.getContext().modeProperty());
   }

   @Override
   public int getMode() {
      assert this.isAccessible();

      return this.mode;
   }

   /**
    * Mode uses the same integer chain as index, each with its own property descriptor and listener
    * map.
    */
   public final void setMode(int newMode) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forContext(this);
      if(recorder != null) {
         recorder.begin(this.getModeRef(), Integer.valueOf(newMode));
      }

      this.applyMode(newMode);
      if(recorder != null) {
         recorder.end();
      }

   }

   protected void applyMode(int newMode) {
      assert this.isAccessible();

      assert this.isAccessible();

      this.changeMode(Math.min(Math.max(newMode, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   protected void changeMode(int newMode) {
      assert newMode >= Integer.MIN_VALUE;

      assert newMode <= Integer.MAX_VALUE;

      assert this.isAccessible();

      // Setting mode 0 on a fresh object fires nothing; mode 2 records 2 and reports the old value
      // 0 to afterModeChanged and to listeners.
      if(newMode != this.mode) {
         this.recordChange(this.getContext().modeProperty(), this, newMode);
         int oldMode = this.mode;
         this.mode = newMode;
         this.afterModeChanged(oldMode);
         if(modeListeners != null) {
            ListenerList listenerList = (ListenerList)modeListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(this.getModeRef(), newMode, oldMode);
            }
         }
      }

   }

   protected void afterModeChanged(int oldMode) {
      assert this.isAccessible();

   }

   public void addModeListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(modeListeners == null) {
         modeListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)modeListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         modeListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   /**
    * Removing from one property's map never touches another's, so a listener added for both mode
    * and index must be removed from each.
    */
   public void removeModeListener(ChangeListener listener) {
      assert this.isAccessible();

      assert modeListeners != null;

      if(modeListeners != null) {
         ListenerList listenerList = (ListenerList)modeListeners.get(this);

         assert listenerList != null;

         if(listenerList != null) {
            listenerList.removeListener(listener);
            if(listenerList.getListenerCount() == 0) {
               modeListeners.remove(this);
            }
         }
      }

   }

   /**
    * Wraps this object in a new ParameterEvent and sends it through fireEvent, a whole-object
    * notice apart from the per-property listeners.
    */
   protected void notifyChange() {
      this.fireEvent(new ParameterEvent(this));
   }

   /**
    * Unlike the property changes, this dispatches to listeners first and records afterwards, and
    * the event is recorded under the event property even when no hub exists.
    */
   protected void fireEvent(ParameterEvent event) {
      if(this.listeners != null) {
         this.listeners.fireEvent(event);
      }

      this.recordChange(this.getContext().eventProperty(), this, event);
   }

   /**
    * Listeners added here join the EventHub and receive ParameterEvents, not per-property value
    * changes; each per-property list is kept apart.
    */
   @Override
   public void addListener(ChangeListener listener) {
      assert listener != null;

      if(this.listeners == null) {
         this.listeners = new EventHub();
      }

      this.listeners.addListener(listener);
   }

   /**
    * Expects addListener to have run at least once, since the hub is only created there.
    */
   public void removeListener(ChangeListener listener) {
      assert listener != null;

      this.listeners.removeListener(listener);
   }

   /**
    * getBase and getPeerRef both return the resolved peer, while getHost and getContextRef return
    * the channel parameter type.
    */
   @Override
   public ChangeContext getBase() {
      return this.getPeer();
   }

   @Override
   public HostContext getHost() {
      return this.getContext();
   }

   @Override
   public StyleValue getPeerRef() {
      return this.getPeer();
   }

   @Override
   public ContextHolder getContextRef() {
      return this.getContext();
   }

   /**
    * Returns the resolved peer from getPeer, not a new object copied from this one.
    */
   @Override
   public Object clone() {
      return this.getPeer();
   }
}
