/*
 * Holds a parameter object's name, label, text, target, four boolean flags and input/output ports,
 * and turns each change into change recording plus listener notification. Setters either go
 * through an EditRecorder wrapper or call a change method directly; each change method compares
 * against the old value, records the change, stores it, runs an overridable hook and then notifies
 * that property's listeners. Listener lists live in static maps keyed by the instance, so all
 * instances share one map per property. Trigger, number and action calls are recorded and
 * committed around abstract handlers that subclasses supply.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.EventParameter;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.SerialState;
import java.util.HashMap;

public abstract class AbstractParameter2 extends BaseDevice2 implements Parameterized {
   protected String name;
   protected boolean active;
   /**
    * Static and created lazily on the first add, so the map for a property is null until some
    * instance registers a listener; each entry maps one instance to its ListenerList.
    */
   private static HashMap activeListeners;
   protected boolean armed;
   private static HashMap armedListeners;
   protected boolean on;
   private static HashMap onListeners;
   protected String label;
   private static HashMap labelListeners;
   protected String text;
   private static HashMap textListeners;
   /**
    * Starts null and is the only property that may be null; changeTarget handles null on both
    * sides.
    */
   protected TargetRef target;
   private static HashMap targetListeners;
   protected boolean soloed;
   private static HashMap soloedListeners;
   protected InputPort input;
   protected OutputPort output;
   /**
    * Created only by addEventListener; until then fireEvent skips notification but still records
    * the event.
    */
   protected EventHub eventHub;

   /**
    * Gives strings "" rather than null, because changeLabel and changeText assert a non-null value
    * and compare with equals against the current value.
    */
   protected AbstractParameter2() {
      this.name = "";
      this.active = false;
      this.armed = false;
      this.on = false;
      this.label = "";
      this.text = "";
      this.soloed = false;
   }

   /**
    * Writes the field directly, with no change recording or listener notification.
    */
   protected final void setName(String name) {
      this.name = name;
   }

   @Override
   protected void init() {
      // The superclass setup runs first so that getKeys and the bindings below act on an
      // initialized device.
      super.init();
      this.input = this.createInput();
      this.output = this.createOutput();
      // Each port is bound under its own key with this object as owner; createSoloedValue and
      // createEnabledValue later refer to the same input and output keys.
      this.input.bind(this.getKeys().inputKey(), this);
      this.output.bind(this.getKeys().outputKey(), this);
   }

   protected abstract InputPort createInput();

   protected abstract OutputPort createOutput();

   @Override
   public void attach(ChangeContext context) {
      // Requires that no ports exist yet: the asserts on input and output fail, when assertions
      // are enabled, if init or an earlier attach already created them.
      super.attach(context);

      assert this.input == null;

      this.input = this.createInput();
      this.input.bind(this.getKeys().inputKey(), this);

      assert this.output == null;

      this.output = this.createOutput();
      this.output.bind(this.getKeys().outputKey(), this);
   }

   @Override
   public void attach(SerialState state) {
      // Same port creation and binding as the ChangeContext overload, run after the superclass has
      // attached the serial state.
      super.attach(state);

      assert this.input == null;

      this.input = this.createInput();
      this.input.bind(this.getKeys().inputKey(), this);

      assert this.output == null;

      this.output = this.createOutput();
      this.output.bind(this.getKeys().outputKey(), this);
   }

   public DeviceHandle2 getDevice() {
      // Casts this to DeviceHandle2, so a subclass that is not a DeviceHandle2 gets a
      // ClassCastException here and in every getter below that delegates to getDevice.
      return (DeviceHandle2)ServiceRegistry2.keys().handleFor((StyleValue)((DeviceHandle2)this));
   }

   public PropertyKeys getKeys() {
      return ServiceRegistry2.keys();
   }

   /**
    * Despite the name, returns a NameParameter bound to the name key.
    */
   public NameParameter createBoolValue() {
      assert this.isValid();

      return new NameParameter(this, this.getKeys().nameKey());
   }

   public String getName() {
      return this.name;
   }

   @Override
   public BoolParamRef createActiveValue() {
      assert this.isValid();

      return new BoolParamRef(this, this.getKeys().activeKey());
   }

   public boolean isActive() {
      assert this.isValid();

      return this.active;
   }

   /**
    * When EditRecorder.forObject yields a recorder, the new value is recorded before the change is
    * applied and finish is called after it; with no recorder the change is applied alone.
    */
   public final void setActive(boolean value) {
      assert this.isValid();

      EditRecorder recorder = EditRecorder.forObject(this);
      if (recorder != null) {
         recorder.record(this.createActiveValue(), value);
      }

      this.applyActive(value);
      if (recorder != null) {
         recorder.finish();
      }

   }

   /**
    * Overridable step between the recorded setter and changeActive, so subclasses can intercept
    * the value.
    */
   protected void applyActive(boolean value) {
      assert this.isValid();

      this.changeActive(value);
   }

   /**
    * Setting the value already held does nothing: no record, no hook, no notification.
    */
   protected void changeActive(boolean value) {
      assert this.isValid();

      if(value != this.active) {
         // Recorded before the field is written, while the old value is still in place.
         this.recordChange(this.getKeys().activeKey(), this, value);
         boolean oldValue = this.active;
         this.active = value;
         // The hook runs after the field holds the new value and receives the previous one, so an
         // override can read both.
         this.onActiveChanged(oldValue);
         if(activeListeners != null) {
            // Only listeners registered for this instance are notified; other instances' lists in
            // the same static map are untouched.
            ListenerList list = (ListenerList)activeListeners.get(this);
            if(list != null) {
               list.fireValueChanged(this.createActiveValue(), value, oldValue);
            }
         }

      }
   }

   protected void onActiveChanged(boolean oldValue) {
      assert this.isValid();

   }

   /**
    * Two lazy steps: the shared map on first use by any instance, then this instance's list on its
    * first listener.
    */
   public void addActiveListener(ChangeListener listener) {
      assert listener != null;

      assert this.isValid();

      if(activeListeners == null) {
         activeListeners = new HashMap();
      }

      ListenerList list = (ListenerList)activeListeners.get(this);
      if(list == null) {
         list = new ListenerList();
         activeListeners.put(this, list);
      }

      list.addListener(listener);
   }

   /**
    * Assumes an earlier addActiveListener; with assertions off a missing map or list is skipped
    * silently.
    */
   public void removeActiveListener(ChangeListener listener) {
      assert this.isValid();

      assert activeListeners != null;

      if(activeListeners != null) {
         ListenerList list = (ListenerList)activeListeners.get(this);

         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            // Dropping the emptied list removes this instance's entry, so the static map holds no
            // reference to it while it has no listeners.
            if(list.getListenerCount() == 0) {
               activeListeners.remove(this);
            }

         }
      }
   }

   @Override
   public BoolParamRef createArmedValue() {
      assert this.isValid();

      return new BoolParamRef(this, this.getKeys().armedKey());
   }

   public boolean isArmed() {
      assert this.isValid();

      return this.armed;
   }

   /**
    * Records through createArmedValue and ends in changeOn, so this setter drives the armed field,
    * not the on field.
    */
   public final void setOn(boolean value) {
      assert this.isValid();

      EditRecorder recorder = EditRecorder.forObject(this);
      if (recorder != null) {
         recorder.record(this.createArmedValue(), value);
      }

      this.applyOn(value);
      if (recorder != null) {
         recorder.finish();
      }

   }

   protected void applyOn(boolean value) {
      assert this.isValid();

      this.changeOn(value);
   }

   protected void changeOn(boolean value) {
      assert this.isValid();

      // Example: armed is false and setOn(true) is called; the values differ, so the armed key is
      // recorded, armed becomes true, onOnChanged(false) runs and armedListeners fire with (true,
      // false).
      if(value != this.armed) {
         this.recordChange(this.getKeys().armedKey(), this, value);
         boolean oldValue = this.armed;
         this.armed = value;
         this.onOnChanged(oldValue);
         if(armedListeners != null) {
            ListenerList list = (ListenerList)armedListeners.get(this);
            if(list != null) {
               list.fireValueChanged(this.createArmedValue(), value, oldValue);
            }
         }

      }
   }

   protected void onOnChanged(boolean oldValue) {
      assert this.isValid();

   }

   /**
    * Registers in armedListeners, the same list changeOn fires for armed changes.
    */
   public void addOnListener(ChangeListener listener) {
      assert listener != null;

      assert this.isValid();

      if(armedListeners == null) {
         armedListeners = new HashMap();
      }

      ListenerList list = (ListenerList)armedListeners.get(this);
      if(list == null) {
         list = new ListenerList();
         armedListeners.put(this, list);
      }

      list.addListener(listener);
   }

   /**
    * Mirrors addOnListener against armedListeners.
    */
   public void removeOnListener(ChangeListener listener) {
      assert this.isValid();

      assert armedListeners != null;

      if(armedListeners != null) {
         ListenerList list = (ListenerList)armedListeners.get(this);

         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            if(list.getListenerCount() == 0) {
               armedListeners.remove(this);
            }

         }
      }
   }

   @Override
   public BoolParamRef createOnValue() {
      assert this.isValid();

      return new BoolParamRef(this, this.getKeys().onKey());
   }

   @Override
   public boolean isOn() {
      assert this.isValid();

      return this.on;
   }

   /**
    * Records through createOnValue and ends in changeSoloed, which writes the on field; isSoloed
    * reads the separate soloed field.
    */
   public final void setSoloed(boolean value) {
      assert this.isValid();

      EditRecorder recorder = EditRecorder.forObject(this);
      if (recorder != null) {
         recorder.record(this.createOnValue(), value);
      }

      this.applySoloed(value);
      if (recorder != null) {
         recorder.finish();
      }

   }

   protected void applySoloed(boolean value) {
      assert this.isValid();

      this.changeSoloed(value);
   }

   protected void changeSoloed(boolean value) {
      assert this.isValid();

      if(value != this.on) {
         this.recordChange(this.getKeys().onKey(), this, value);
         boolean oldValue = this.on;
         this.on = value;
         this.onSoloedChanged(oldValue);
         if(onListeners != null) {
            ListenerList list = (ListenerList)onListeners.get(this);
            if(list != null) {
               list.fireValueChanged(this.createOnValue(), value, oldValue);
            }
         }

      }
   }

   protected void onSoloedChanged(boolean oldValue) {
      assert this.isValid();

   }

   /**
    * Registers in onListeners, which changeSoloed fires when the on field changes.
    */
   public void addOnChangeListener(ChangeListener listener) {
      assert listener != null;

      assert this.isValid();

      if(onListeners == null) {
         onListeners = new HashMap();
      }

      ListenerList list = (ListenerList)onListeners.get(this);
      if(list == null) {
         list = new ListenerList();
         onListeners.put(this, list);
      }

      list.addListener(listener);
   }

   public void removeOnChangeListener(ChangeListener listener) {
      assert this.isValid();

      assert onListeners != null;

      if(onListeners != null) {
         ListenerList list = (ListenerList)onListeners.get(this);

         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            if(list.getListenerCount() == 0) {
               onListeners.remove(this);
            }

         }
      }
   }

   public NameParameter createLabelValue() {
      assert this.isValid();

      return new NameParameter(this, this.getKeys().labelKey());
   }

   public String getLabel() {
      assert this.isValid();

      return this.label;
   }

   /**
    * Calls changeLabel directly, so unlike setActive no EditRecorder record or finish surrounds
    * the change.
    */
   @Override
   public void setLabel(String value) {
      assert this.isValid();

      this.changeLabel(value);
   }

   protected void changeLabel(String value) {
      assert this.isValid();

      assert value != null;

      // A null value would throw NullPointerException here when assertions are off.
      if(!value.equals(this.label)) {
         this.recordChange(this.getKeys().labelKey(), this, value);
         String oldValue = this.label;
         this.label = value;
         this.onLabelChanged(oldValue);
         if(labelListeners != null) {
            ListenerList list = (ListenerList)labelListeners.get(this);
            if(list != null) {
               list.fireValueChanged(this.createLabelValue(), value, oldValue);
            }
         }

      }
   }

   protected void onLabelChanged(String oldValue) {
      assert this.isValid();

   }

   public void addLabelListener(ChangeListener listener) {
      assert listener != null;

      assert this.isValid();

      if(labelListeners == null) {
         labelListeners = new HashMap();
      }

      ListenerList list = (ListenerList)labelListeners.get(this);
      if(list == null) {
         list = new ListenerList();
         labelListeners.put(this, list);
      }

      list.addListener(listener);
   }

   public void removeLabelListener(ChangeListener listener) {
      assert this.isValid();

      assert labelListeners != null;

      if(labelListeners != null) {
         ListenerList list = (ListenerList)labelListeners.get(this);

         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            if(list.getListenerCount() == 0) {
               labelListeners.remove(this);
            }

         }
      }
   }

   @Override
   public NameParameter createTextValue() {
      assert this.isValid();

      return new NameParameter(this, this.getKeys().textKey());
   }

   public String getText() {
      assert this.isValid();

      return this.text;
   }

   /**
    * The recorded entry point for text, with the same record, apply, finish order as setActive;
    * setTextInternal is the overridable step.
    */
   protected void applyText(String value) {
      assert this.isValid();

      EditRecorder recorder = EditRecorder.forObject(this);
      if (recorder != null) {
         recorder.record(this.createTextValue(), value);
      }

      this.setTextInternal(value);
      if (recorder != null) {
         recorder.finish();
      }

   }

   protected void setTextInternal(String value) {
      assert this.isValid();

      this.changeText(value);
   }

   protected void changeText(String value) {
      assert this.isValid();

      assert value != null;

      if(!value.equals(this.text)) {
         this.recordChange(this.getKeys().textKey(), this, value);
         String oldValue = this.text;
         this.text = value;
         this.onTextChanged(oldValue);
         if(textListeners != null) {
            ListenerList list = (ListenerList)textListeners.get(this);
            if(list != null) {
               list.fireValueChanged(this.createTextValue(), value, oldValue);
            }
         }

      }
   }

   protected void onTextChanged(String oldValue) {
      assert this.isValid();

   }

   public void addTextListener(ChangeListener listener) {
      assert listener != null;

      assert this.isValid();

      if(textListeners == null) {
         textListeners = new HashMap();
      }

      ListenerList list = (ListenerList)textListeners.get(this);
      if(list == null) {
         list = new ListenerList();
         textListeners.put(this, list);
      }

      list.addListener(listener);
   }

   public void removeTextListener(ChangeListener listener) {
      assert this.isValid();

      assert textListeners != null;

      if(textListeners != null) {
         ListenerList list = (ListenerList)textListeners.get(this);

         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            if(list.getListenerCount() == 0) {
               textListeners.remove(this);
            }

         }
      }
   }

   public TargetRef getTarget() {
      assert this.isValid();

      return this.target;
   }

   @Override
   public BindingParameter createTargetValue() {
      assert this.isValid();

      return new BindingParameter(this, this.getKeys().targetKey());
   }

   /**
    * Goes to changeTarget with no EditRecorder wrapping.
    */
   protected void setTargetBase(TargetBase value) {
      assert this.isValid();

      this.applyTargetBase(value);
   }

   protected void applyTargetBase(TargetBase value) {
      assert this.isValid();

      // A value that is not a TargetRef makes the cast below throw ClassCastException when
      // assertions are off.
      assert value == null || value instanceof TargetRef;

      assert this.isValid();

      this.changeTarget((TargetRef)value);
   }

   protected void changeTarget(TargetRef value) {
      assert value == null || value instanceof TargetRef;

      assert this.isValid();

      // Examples: target null and value null gives no change; target null and value X changes;
      // target A and value null changes because equals(null) is false; target A and a value equal
      // to A gives no change.
      if(this.target == null && value != null || this.target != null && !this.target.equals(value)) {
         // Unlike the other properties, passes an extra false argument to recordChange.
         this.recordChange(this.getKeys().targetKey(), this, value, false);
         TargetRef oldValue = this.target;
         this.target = value;
         this.onTargetChanged(oldValue);
         if(targetListeners != null) {
            ListenerList list = (ListenerList)targetListeners.get(this);
            if(list != null) {
               // Builds the BindingParameter inline with the same key that createTargetValue uses.
               BindingParameter targetValue = new BindingParameter(this, this.getKeys().targetKey());
               list.fireValueChanged(targetValue, value, oldValue);
            }
         }

      }
   }

   protected void onTargetChanged(TargetRef oldValue) {
      assert this.isValid();

   }

   public void addTargetListener(ChangeListener listener) {
      assert listener != null;

      assert this.isValid();

      if(targetListeners == null) {
         targetListeners = new HashMap();
      }

      ListenerList list = (ListenerList)targetListeners.get(this);
      if(list == null) {
         list = new ListenerList();
         targetListeners.put(this, list);
      }

      list.addListener(listener);
   }

   public void removeTargetListener(ChangeListener listener) {
      assert listener != null;

      assert this.isValid();

      assert targetListeners != null;

      if(targetListeners != null) {
         ListenerList list = (ListenerList)targetListeners.get(this);

         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            if(list.getListenerCount() == 0) {
               targetListeners.remove(this);
            }

         }
      }
   }

   /**
    * Returns a BoolParamRef on the soloed key; changeSoloedLegacy passes it to listeners as the
    * changed value.
    */
   @Override
   public BoolParamRef createTargetRef() {
      assert this.isValid();

      return new BoolParamRef(this, this.getKeys().soloedKey());
   }

   public boolean isSoloed() {
      assert this.isValid();

      return this.soloed;
   }

   /**
    * The only path that writes the soloed field, and it has no recorded public setter.
    */
   protected void applySoloedLegacy(boolean value) {
      assert this.isValid();

      this.changeSoloedLegacy(value);
   }

   protected void changeSoloedLegacy(boolean value) {
      assert this.isValid();

      // Same compare, record, store, hook, notify sequence as changeActive, applied to the soloed
      // field and soloedListeners.
      if(value != this.soloed) {
         this.recordChange(this.getKeys().soloedKey(), this, value);
         boolean oldValue = this.soloed;
         this.soloed = value;
         this.onSoloedLegacyChanged(oldValue);
         if(soloedListeners != null) {
            ListenerList list = (ListenerList)soloedListeners.get(this);
            if(list != null) {
               list.fireValueChanged(this.createTargetRef(), value, oldValue);
            }
         }

      }
   }

   protected void onSoloedLegacyChanged(boolean oldValue) {
      assert this.isValid();

   }

   public void addSoloedListener(ChangeListener listener) {
      assert listener != null;

      assert this.isValid();

      if(soloedListeners == null) {
         soloedListeners = new HashMap();
      }

      ListenerList list = (ListenerList)soloedListeners.get(this);
      if(list == null) {
         list = new ListenerList();
         soloedListeners.put(this, list);
      }

      list.addListener(listener);
   }

   public void removeSoloedListener(ChangeListener listener) {
      assert this.isValid();

      assert soloedListeners != null;

      if(soloedListeners != null) {
         ListenerList list = (ListenerList)soloedListeners.get(this);

         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            if(list.getListenerCount() == 0) {
               soloedListeners.remove(this);
            }

         }
      }
   }

   public InputPort getInput() {
      return this.input;
   }

   /**
    * Bound to the input key, the key the input port is bound under in init and attach.
    */
   public BindingParameter createSoloedValue() {
      assert this.isValid();

      return new BindingParameter(this, this.getKeys().inputKey());
   }

   public OutputPort getOutput() {
      return this.output;
   }

   /**
    * Bound to the output key, matching the output port binding.
    */
   public BindingParameter createEnabledValue() {
      assert this.isValid();

      return new BindingParameter(this, this.getKeys().outputKey());
   }

   public EventParameter createTriggerValue() {
      assert this.isValid();

      return new EventParameter(this, this.getKeys().triggerKey());
   }

   /**
    * Events are not values: the recorder is given no arguments and ends with commit rather than
    * the finish used by the property setters.
    */
   @Override
   public final void trigger() {
      assert this.isValid();

      EditRecorder recorder = EditRecorder.forObject(this);
      if (recorder != null) {
         recorder.record(this.createTriggerValue(), (Object[])null);
      }

      // A RuntimeException from onTrigger propagates before commit, leaving the recorder
      // uncommitted.
      this.onTrigger();
      if (recorder != null) {
         recorder.commit();
      }

   }

   protected abstract void onTrigger();

   public EventParameter createNumberValue() {
      assert this.isValid();

      return new EventParameter(this, this.getKeys().numberKey());
   }

   @Override
   public final void setNumber(double value) {
      assert this.isValid();

      EditRecorder recorder = EditRecorder.forObject(this);
      if (recorder != null) {
         // The double is boxed into a one-element argument array so the recorder can store it with
         // the event.
         recorder.record(this.createNumberValue(), new Object[]{Double.valueOf(value)});
      }

      this.onNumberChanged(value);
      if (recorder != null) {
         recorder.commit();
      }

   }

   protected abstract void onNumberChanged(double value);

   public EventParameter createActionValue() {
      assert this.isValid();

      return new EventParameter(this, this.getKeys().actionKey());
   }

   @Override
   public final void action() {
      assert this.isValid();

      EditRecorder recorder = EditRecorder.forObject(this);
      if (recorder != null) {
         recorder.record(this.createActionValue(), (Object[])null);
      }

      this.onAction();
      if (recorder != null) {
         recorder.commit();
      }

   }

   protected abstract void onAction();

   /**
    * Listeners hear the event before it is recorded; with no hub only the recording happens.
    */
   protected void fireEvent(Event event) {
      if(this.eventHub != null) {
         this.eventHub.fireEvent(event);
      }

      this.recordChange(this.getKeys().eventKey(), this, event);
   }

   @Override
   public void addEventListener(ChangeListener listener) {
      assert listener != null;

      // The hub is per instance, unlike the static property listener maps.
      if(this.eventHub == null) {
         this.eventHub = new EventHub();
      }

      this.eventHub.addListener(listener);
   }

   @Override
   public void removeEventListener(ChangeListener listener) {
      assert listener != null;

      // Reads eventHub without a null check, so it relies on an earlier addEventListener.
      this.eventHub.removeListener(listener);
   }

   /**
    * Like getContext, getPropertyKeys, getParamKeys and getSignalKeys, returns the one
    * PropertyKeys object from ServiceRegistry2.keys(), seen through a different interface.
    */
   @Override
   public KeysRef getKeysRef() {
      return this.getKeys();
   }

   /**
    * Like getDeviceRef, getSelfRef, getEventRef and getParamRef, returns the handle from
    * getDevice.
    */
   @Override
   public BaseDevice2 getSelf() {
      return this.getDevice();
   }

   @Override
   public HostContext getContext() {
      return this.getKeys();
   }

   @Override
   public StyleValue getDeviceRef() {
      return this.getDevice();
   }

   @Override
   public BindingContext getPropertyKeys() {
      return this.getKeys();
   }

   @Override
   public DeviceParameterSource getSelfRef() {
      return this.getDevice();
   }

   @Override
   public ParamKeys getParamKeys() {
      return this.getKeys();
   }

   @Override
   public ControlBase2 getEventRef() {
      return this.getDevice();
   }

   @Override
   public ChangeContext getParamRef() {
      return this.getDevice();
   }

   @Override
   public ContextHolder getSignalKeys() {
      return this.getKeys();
   }

   /**
    * Returns the device handle from getDevice instead of a new copy, and declares no
    * CloneNotSupportedException.
    */
   @Override
   public Object clone() {
      return this.getDevice();
   }

   /**
    * Returns the input port, which is null until init or attach has created it.
    */
   @Override
   public InputRef getInputRef() {
      return this.getInput();
   }
}
