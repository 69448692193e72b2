/*
 * Base model for a device chain: it holds a kind, name and display name set by initialize, two
 * ordered child lists (devices and effects), and three editable properties (enabled, title,
 * bypassed). Each property change follows one path: an EditRecorder, when one exists for this
 * object, brackets the change; a record method inherited from ChangeContext receives it; the field
 * is updated; a protected hook runs; then listeners registered for this instance are told. List
 * changes take the same path without a hook. Listener registries live in static maps shared by all
 * chains, keyed by the chain object, created on first add and pruned when a registry empties.
 * Disposal and title updates are recorded actions whose work is left to subclasses.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.IDeviceChain;
import com.drarovan.flt.document.core.iface.IEffect;
import com.drarovan.flt.document.core.master.device.Device;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractDeviceChain extends com.drarovan.ramona.core.ChangeContext implements IDeviceChain {
   /**
    * These three identity values keep these defaults until initialize runs.
    */
   protected int kind = 0;
   protected String name = "";
   protected String displayName = "";
   // Listener registries are shared static maps keyed by instance and created on first use.
   private static HashMap listChangeListeners;
   /**
    * Null until the first attachDevice and again after clearDevices; every reader treats null as
    * an empty list.
    */
   protected List devices;
   /**
    * Maps each chain to its ValueChangeSupport for enabled changes; the title and bypass maps
    * below work the same way.
    */
   private static HashMap enabledListeners;
   protected boolean enabled = true;
   private static HashMap titleListeners;
   protected String title = "";
   private static HashMap effectListChangeListeners;
   /**
    * Null until the first attachEffect and again after clearEffects, read as empty just like
    * devices.
    */
   protected List effects;
   private static HashMap bypassListeners;
   protected boolean bypassed = false;

   protected AbstractDeviceChain() {
      super();
   }

   /**
    * Writes the fields directly, so nothing is recorded and no listener is notified; only the
    * later property setters go through the edit path.
    */
   protected final void initialize(int kind_, String name_, String displayName_) {
      this.kind = kind_;
      this.name = name_;
      this.displayName = displayName_;
   }

   public DeviceChain getHandle() {
      // Resolves this chain through the shared chain type; getNode, getHandleRef and clone all
      // return this same result.
      return (DeviceChain)FloatCore.deviceChainType().resolve((com.drarovan.ramona.core.StyleValue)((DeviceChain)this));
   }

   public DeviceChainContext getContext() {
      return FloatCore.deviceChainType();
   }

   /**
    * Builds a new IntControl bound to the context's kind field on each call; all checks in this
    * class are assertions and do nothing when assertions are disabled.
    */
   public com.drarovan.ramona.core.IntControl getDeviceListRef() {
      assert this.isAccessible();

      return new com.drarovan.ramona.core.IntControl(this, this.getContext().kindField());
   }

   @Override
   public int getKind() {
      return this.kind;
   }

   /**
    * Returns a NameParameter bound to the name field.
    */
   public com.drarovan.ramona.core.NameParameter getTitleListRef() {
      assert this.isAccessible();

      return new com.drarovan.ramona.core.NameParameter(this, this.getContext().nameField());
   }

   @Override
   public String getName() {
      return this.name;
   }

   /**
    * Returns a NameParameter bound to the display name field.
    */
   public com.drarovan.ramona.core.NameParameter getDeviceListenersRef() {
      assert this.isAccessible();

      return new com.drarovan.ramona.core.NameParameter(this, this.getContext().displayNameField());
   }

   public String getDisplayName() {
      return this.displayName;
   }

   public List getDevices() {
      assert this.isAccessible();

      // Callers get a read-only view or the shared empty list, so the only way to change devices
      // is through attach, detach and clear, which record and notify.
      return this.devices == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.devices);
   }

   public com.drarovan.ramona.core.ListParamRef getDeviceListRefForListeners() {
      assert this.isAccessible();

      // This ref is the key passed to ListChangeSupport when device listeners are added or
      // removed.
      return new com.drarovan.ramona.core.ListParamRef(this, this.getContext().devicesField());
   }

   public int getDeviceCount() {
      assert this.isAccessible();

      return this.devices == null ? 0 : this.devices.size();
   }

   /**
    * Requires 0 <= index < getDeviceCount(); with two devices, only 0 and 1 are valid.
    */
   public Device getDevice(int index) {
      assert index >= 0;

      assert index < this.getDeviceCount();

      assert this.isAccessible();

      return (Device)this.devices.get(index);
   }

   public int indexOfDevice(DeviceBase item) {
      assert item != null;

      assert item instanceof Device;

      assert this.isAccessible();

      // Returns -1 both when the list was never created and when the device is absent.
      return this.devices == null ? -1 : this.devices.indexOf(item);
   }

   public void insertDevice(Device item, int index) {
      assert this.isAccessible();

      this.attachDevice(item, index);
   }

   public final void addDevice(Device item) {
      assert this.isAccessible();

      // Inserting at the current count appends: with two devices the new one goes to index 2.
      this.insertDevice(item, this.getDeviceCount());
   }

   public void removeDevice(Device item) {
      assert this.isAccessible();

      // The device must already be in the list; if it is absent, indexOf gives -1, which fails
      // detachDevice's range assertion.
      this.detachDevice(item, this.devices.indexOf(item));
   }

   /**
    * Accepts index from 0 to the count inclusive and rejects duplicates. Unlike attachEffect, it
    * sets no parent on the device and does not call attachChild.
    */
   public void attachDevice(Device item, int index) {
      assert item != null;

      assert this.devices == null || !this.devices.contains(item);

      assert index >= 0 && index <= this.getDeviceCount();

      assert this.isAccessible();

      if (this.devices == null) {
         this.devices = new ArrayList();
      }

      // The insert is recorded with its target index before the list changes, and listeners hear
      // of it only after the add, with a count of 1.
      this.recordInsert(this.getContext().devicesField(), this, item, index);
      this.devices.add(index, item);
      if (listChangeListeners != null) {
         ListChangeSupport obs = (ListChangeSupport)listChangeListeners.get(this);
         if (obs != null) {
            obs.fireChildrenInserted(new com.drarovan.ramona.core.ListParamRef(this, this.getContext().devicesField()), index, 1);
         }
      }

   }

   /**
    * Callers must pass the index where item actually sits; the assertions check that the list
    * exists, holds item, and has it at that index.
    */
   protected void detachDevice(Device item, int index) {
      assert item != null;

      assert this.devices != null;

      assert this.devices.contains(item);

      assert index >= 0 && index < this.devices.size();

      assert ((Device)this.devices.get(index)).equals(item);

      assert this.isAccessible();

      // Removal is recorded and listeners are told while the device is still at index; the list
      // shrinks only afterwards. Devices always pass false for keepMask.
      this.recordRemove(this.getContext().devicesField(), this, item, index, false);
      if (listChangeListeners != null) {
         ListChangeSupport obs = (ListChangeSupport)listChangeListeners.get(this);
         if (obs != null) {
            obs.fireChildrenRemoved(new com.drarovan.ramona.core.ListParamRef(this, this.getContext().devicesField()), index, 1);
         }
      }

      this.devices.remove(index);
   }

   /**
    * Does nothing when the list is null or empty, so clearing twice records and fires only once.
    */
   protected void clearDevices() {
      assert this.isAccessible();

      if (this.devices != null && !this.devices.isEmpty()) {
         this.recordClear(this.getContext().devicesField(), this);
         if (listChangeListeners != null) {
            ListChangeSupport obs = (ListChangeSupport)listChangeListeners.get(this);
            if (obs != null) {
               // One event covers the whole range: with four devices listeners get (ref, 0, 4)
               // while the list is still intact.
               obs.fireChildrenRemoved(new com.drarovan.ramona.core.ListParamRef(this, this.getContext().devicesField()), 0, this.devices.size());
            }
         }

         // The list is dropped, not emptied, so the next attachDevice creates a fresh one.
         this.devices = null;
      }

   }

   /**
    * Creates the static map and this chain's ListChangeSupport on first use, then registers the
    * listener under the devices ref.
    */
   public void addDeviceListener(ChildListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if (listChangeListeners == null) {
         listChangeListeners = new HashMap();
      }

      ListChangeSupport obs = (ListChangeSupport)listChangeListeners.get(this);
      if (obs == null) {
         obs = new ListChangeSupport();
         listChangeListeners.put(this, obs);
      }

      obs.addChildListener(this.getDeviceListRefForListeners(), listener);
   }

   /**
    * The assertions expect a registry; with assertions off, removing from a chain that has none
    * does nothing. The map entry is removed once no listeners remain, so the static map no longer
    * holds this chain.
    */
   public void removeDeviceListener(ChildListener listener) {
      assert listener != null;

      assert this.isAccessible();

      assert listChangeListeners != null;

      if (listChangeListeners != null) {
         ListChangeSupport obs = (ListChangeSupport)listChangeListeners.get(this);

         assert obs != null;

         if (obs != null) {
            obs.removeChildListener(this.getDeviceListRefForListeners(), listener);
            if (obs.hasNoListeners()) {
               listChangeListeners.remove(this);
            }
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.BoolParamRef getEnabledRef() {
      assert this.isAccessible();

      return new com.drarovan.ramona.core.BoolParamRef(this, this.getContext().enabledField());
   }

   @Override
   public boolean isEnabled() {
      assert this.isAccessible();

      return this.enabled;
   }

   /**
    * With a recorder, the change is wrapped in begin and end property calls carrying the new
    * value; without one the change still applies, just unbracketed.
    */
   protected void setEnabled(boolean newValue) {
      assert this.isAccessible();

      com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
      if (editRecorder != null) {
         editRecorder.beginPropertyChange(this.getEnabledRef(), newValue);
      }

      this.applyEnabledFlag(newValue);
      if (editRecorder != null) {
         editRecorder.endPropertyChange();
      }

   }

   protected void applyEnabledFlag(boolean newValue) {
      assert this.isAccessible();

      this.changeEnabled(newValue);
   }

   /**
    * Setting the current value is a no-op with nothing recorded or fired. With enabled true and
    * newValue false, the change is recorded, the field becomes false, onEnabledChanged(true) runs,
    * and listeners get (ref, false, true).
    */
   protected void changeEnabled(boolean newValue) {
      assert this.isAccessible();

      if (newValue != this.enabled) {
         this.recordBooleanChange(this.getContext().enabledField(), this, newValue);
         boolean oldValue = this.enabled;
         this.enabled = newValue;
         this.onEnabledChanged(oldValue);
         if (enabledListeners != null) {
            ValueChangeSupport obs = (ValueChangeSupport)enabledListeners.get(this);
            if (obs != null) {
               obs.fireValueChanged(this.getEnabledRef(), newValue, oldValue);
            }
         }
      }

   }

   /**
    * Empty hook for subclasses; it runs after the field holds the new value and before listeners
    * are notified.
    */
   protected void onEnabledChanged(boolean oldValue) {
      assert this.isAccessible();

   }

   /**
    * Same lazy pattern as device listeners, but the listener is added to a ValueChangeSupport
    * without a ref.
    */
   public void addEnabledListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      ValueChangeSupport obs = (ValueChangeSupport)enabledListeners.get(this);
      if (obs == null) {
         obs = new ValueChangeSupport();
         enabledListeners.put(this, obs);
      }

      obs.addListener(listener);
   }

   /**
    * The registry entry is dropped when its listener count reaches zero.
    */
   public void removeEnabledListener(ChangeListener listener) {
      assert this.isAccessible();

      assert enabledListeners != null;

      if (enabledListeners != null) {
         ValueChangeSupport obs = (ValueChangeSupport)enabledListeners.get(this);

         assert obs != null;

         if (obs != null) {
            obs.removeListener(listener);
            if (obs.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.NameParameter getTitleRef() {
      assert this.isAccessible();

      return new com.drarovan.ramona.core.NameParameter(this, this.getContext().titleField());
   }

   public String getTitle() {
      assert this.isAccessible();

      return this.title;
   }

   /**
    * Final, unlike setEnabled and setBypassed, which are protected and can be overridden.
    */
   public final void setTitle(String newValue) {
      assert this.isAccessible();

      com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
      if (editRecorder != null) {
         editRecorder.beginPropertyChange(this.getTitleRef(), newValue);
      }

      this.applyTitle(newValue);
      if (editRecorder != null) {
         editRecorder.endPropertyChange();
      }

   }

   protected void applyTitle(String newValue) {
      assert this.isAccessible();

      this.changeTitle(newValue);
   }

   /**
    * Null is not allowed, and equal strings are skipped through equals. With title "" and newValue
    * "Bass", listeners get (ref, "Bass", "") after onTitleChanged("").
    */
   protected void changeTitle(String newValue) {
      assert this.isAccessible();

      assert newValue != null;

      if (!newValue.equals(this.title)) {
         this.recordStringChange(this.getContext().titleField(), this, newValue);
         String oldValue = this.title;
         this.title = newValue;
         this.onTitleChanged(oldValue);
         if (titleListeners != null) {
            ValueChangeSupport obs = (ValueChangeSupport)titleListeners.get(this);
            if (obs != null) {
               obs.fireValueChanged(this.getTitleRef(), newValue, oldValue);
            }
         }
      }

   }

   protected void onTitleChanged(String oldValue) {
      assert this.isAccessible();

   }

   public void addTitleListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if (titleListeners == null) {
         titleListeners = new HashMap();
      }

      ValueChangeSupport obs = (ValueChangeSupport)titleListeners.get(this);
      if (obs == null) {
         obs = new ValueChangeSupport();
         titleListeners.put(this, obs);
      }

      obs.addListener(listener);
   }

   public void removeTitleListener(ChangeListener listener) {
      assert this.isAccessible();

      assert titleListeners != null;

      if (titleListeners != null) {
         ValueChangeSupport obs = (ValueChangeSupport)titleListeners.get(this);

         assert obs != null;

         if (obs != null) {
            obs.removeListener(listener);
            if (obs.getListenerCount() == 0) {
               titleListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns a read-only view or the shared empty list, as getDevices does.
    */
   public List getEffects() {
      assert this.isAccessible();

      return this.effects == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.effects);
   }

   @Override
   public com.drarovan.ramona.core.ListParamRef getEffectsRef() {
      assert this.isAccessible();

      return new com.drarovan.ramona.core.ListParamRef(this, this.getContext().effectsField());
   }

   public int getEffectCount() {
      assert this.isAccessible();

      return this.effects == null ? 0 : this.effects.size();
   }

   public Effect getEffect(int index) {
      assert index >= 0;

      assert index < this.getEffectCount();

      assert this.isAccessible();

      return (Effect)this.effects.get(index);
   }

   public int indexOfEffect(IEffect item) {
      assert item != null;

      assert item instanceof Effect;

      assert this.isAccessible();

      return this.effects == null ? -1 : this.effects.indexOf(item);
   }

   public void insertEffect(Effect effect, int index) {
      assert this.isAccessible();

      this.attachEffect(effect, index);
   }

   public final void addEffect(Effect effect) {
      assert this.isAccessible();

      this.insertEffect(effect, this.getEffectCount());
   }

   /**
    * The effect must be present; keepMask is passed unchanged to recordRemove.
    */
   public void removeEffect(Effect effect, boolean keepMask) {
      assert this.isAccessible();

      this.detachEffect(effect, this.effects.indexOf(effect), keepMask);
   }

   /**
    * Effects, unlike devices, take a parent: the effect must have none on entry and gets this
    * chain as parent once inserted.
    */
   public void attachEffect(Effect item, int index) {
      assert item != null;

      assert this.effects == null || !this.effects.contains(item);

      assert item.getParent() == null;

      assert index >= 0 && index <= this.getEffectCount();

      assert this.isAccessible();

      if (this.effects == null) {
         this.effects = new ArrayList();
      }

      this.recordInsert(this.getContext().effectsField(), this, item, index);
      this.effects.add(index, item);
      // The parent is set and attachChild called after the list insert but before listeners fire,
      // so listeners see a fully attached effect.
      item.setParent(this.getContext().effectsField(), this);
      this.attachChild(item);
      if (effectListChangeListeners != null) {
         ListChangeSupport obs = (ListChangeSupport)effectListChangeListeners.get(this);
         if (obs != null) {
            obs.fireChildrenInserted(new com.drarovan.ramona.core.ListParamRef(this, this.getContext().effectsField()), index, 1);
         }
      }

   }

   /**
    * Requires the effect to be parented to this chain and to sit at index.
    */
   protected void detachEffect(Effect item, int index, boolean keepMask) {
      assert item != null;

      assert this.effects != null;

      assert this.effects.contains(item);

      assert item.getParent() == this;

      assert index >= 0 && index < this.effects.size();

      assert ((Effect)this.effects.get(index)).equals(item);

      assert this.isAccessible();

      this.recordRemove(this.getContext().effectsField(), this, item, index, keepMask);
      if (effectListChangeListeners != null) {
         ListChangeSupport obs = (ListChangeSupport)effectListChangeListeners.get(this);
         if (obs != null) {
            obs.fireChildrenRemoved(new com.drarovan.ramona.core.ListParamRef(this, this.getContext().effectsField()), index, 1);
         }
      }

      this.effects.remove(index);
      // The parent is cleared after removal, which lets the effect pass attachEffect's null-parent
      // check on a later insert.
      item.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
   }

   protected void clearEffects() {
      assert this.isAccessible();

      if (this.effects != null && !this.effects.isEmpty()) {
         this.recordClear(this.getContext().effectsField(), this);
         if (effectListChangeListeners != null) {
            ListChangeSupport obs = (ListChangeSupport)effectListChangeListeners.get(this);
            if (obs != null) {
               obs.fireChildrenRemoved(new com.drarovan.ramona.core.ListParamRef(this, this.getContext().effectsField()), 0, this.effects.size());
            }
         }

         // Every effect loses its parent before the list is dropped, after listeners were told of
         // the whole range, e.g. (ref, 0, 3) for three effects.
         Iterator iterator = this.effects.iterator();

         while(iterator.hasNext()) {
            Effect item = (Effect)iterator.next();
            item.setParent((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
         }

         this.effects = null;
      }

   }

   public void addEffectListener(ChildListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if (effectListChangeListeners == null) {
         effectListChangeListeners = new HashMap();
      }

      ListChangeSupport obs = (ListChangeSupport)effectListChangeListeners.get(this);
      if (obs == null) {
         obs = new ListChangeSupport();
         effectListChangeListeners.put(this, obs);
      }

      // Listeners are registered under getEffectsRef, the same ref used for effect events.
      obs.addChildListener(this.getEffectsRef(), listener);
   }

   public void removeEffectListener(ChildListener listener) {
      assert listener != null;

      assert this.isAccessible();

      assert effectListChangeListeners != null;

      if (effectListChangeListeners != null) {
         ListChangeSupport obs = (ListChangeSupport)effectListChangeListeners.get(this);

         assert obs != null;

         if (obs != null) {
            obs.removeChildListener(this.getEffectsRef(), listener);
            if (obs.hasNoListeners()) {
               effectListChangeListeners.remove(this);
            }
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.BoolParamRef getBypassedRef() {
      assert this.isAccessible();

      return new com.drarovan.ramona.core.BoolParamRef(this, this.getContext().bypassedField());
   }

   @Override
   public boolean isBypassed() {
      assert this.isAccessible();

      return this.bypassed;
   }

   protected void setBypassed(boolean newValue) {
      assert this.isAccessible();

      com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
      if (editRecorder != null) {
         editRecorder.beginPropertyChange(this.getBypassedRef(), newValue);
      }

      this.applyBypassed(newValue);
      if (editRecorder != null) {
         editRecorder.endPropertyChange();
      }

   }

   protected void applyBypassed(boolean newValue) {
      assert this.isAccessible();

      this.changeBypassed(newValue);
   }

   /**
    * Same flow as changeEnabled: only a real change is recorded, the field is updated,
    * onBypassChanged gets the old value, then listeners get new and old.
    */
   protected void changeBypassed(boolean newValue) {
      assert this.isAccessible();

      if (newValue != this.bypassed) {
         this.recordBooleanChange(this.getContext().bypassedField(), this, newValue);
         boolean oldValue = this.bypassed;
         this.bypassed = newValue;
         this.onBypassChanged(oldValue);
         if (bypassListeners != null) {
            ValueChangeSupport obs = (ValueChangeSupport)bypassListeners.get(this);
            if (obs != null) {
               obs.fireValueChanged(this.getBypassedRef(), newValue, oldValue);
            }
         }
      }

   }

   protected void onBypassChanged(boolean oldValue) {
      assert this.isAccessible();

   }

   public void addBypassListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if (bypassListeners == null) {
         bypassListeners = new HashMap();
      }

      ValueChangeSupport obs = (ValueChangeSupport)bypassListeners.get(this);
      if (obs == null) {
         obs = new ValueChangeSupport();
         bypassListeners.put(this, obs);
      }

      obs.addListener(listener);
   }

   public void removeBypassListener(ChangeListener listener) {
      assert this.isAccessible();

      assert bypassListeners != null;

      if (bypassListeners != null) {
         ValueChangeSupport obs = (ValueChangeSupport)bypassListeners.get(this);

         assert obs != null;

         if (obs != null) {
            obs.removeListener(listener);
            if (obs.getListenerCount() == 0) {
               bypassListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns a new ActionRef bound to the context's dispose action.
    */
   public com.drarovan.ramona.core.ActionRef getDisposalRef() {
      assert this.isAccessible();

      return new com.drarovan.ramona.core.ActionRef(this, this.getContext().disposeAction());
   }

   /**
    * Final so every disposal is bracketed as a recorded action with null arguments; the actual
    * work is in disposeImpl.
    */
   @Override
   public final void dispose() {
      assert this.isAccessible();

      com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
      if (editRecorder != null) {
         editRecorder.beginAction(this.getDisposalRef(), (Object[])null);
      }

      this.disposeImpl();
      if (editRecorder != null) {
         editRecorder.endAction();
      }

   }

   protected abstract void disposeImpl();

   /**
    * Returns an ActionRef bound to the context's update-title action.
    */
   public com.drarovan.ramona.core.ActionRef getClearRef() {
      assert this.isAccessible();

      return new com.drarovan.ramona.core.ActionRef(this, this.getContext().updateTitleAction());
   }

   /**
    * Records the action with newTitle as its only argument; this method does not set the title
    * field itself, and any change comes from onUpdateTitle.
    */
   public final void updateTitle(final String newTitle) {
      assert this.isAccessible();

      com.drarovan.ramona.core.EditRecorder editRecorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
      if (editRecorder != null) {
         editRecorder.beginAction(this.getClearRef(), new Object[]{newTitle});
      }

      this.onUpdateTitle(newTitle);
      if (editRecorder != null) {
         editRecorder.endAction();
      }

   }

   protected abstract void onUpdateTitle(String newTitle);

   @Override
   public com.drarovan.ramona.core.ChangeContext getNode() {
      return this.getHandle();
   }

   @Override
   public HostContext getContextAs() {
      return this.getContext();
   }

   @Override
   public com.drarovan.ramona.core.StyleValue getHandleRef() {
      return this.getHandle();
   }

   @Override
   public ContextHolder getContextView() {
      return this.getContext();
   }

   /**
    * Returns the resolved handle from getHandle rather than building a copy of its own.
    */
   @Override
   public Object clone() {
      return this.getHandle();
   }
}
