/*
 * Gives a BaseDevice two replaceable DeviceSlot children, primary and secondary, and exposes each
 * as a bindable property. initialize and both restore paths build the slots with the abstract
 * factories createPrimary and createSecondary, then attach each slot to its own context from
 * getContext. A slot is replaced through setXChecked, then setXDispatch, then setX: that fires a
 * changing notice, swaps the field, owns and attaches the new slot, runs the onXChanged hook,
 * tells listeners and only then releases the old slot. Listeners live in two static maps shared by
 * every instance and keyed by device; getters and setters assert isReady.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.SerialState;

import java.util.HashMap;

import unnamed.BaseDevice;
import unnamed.BaseDevice2;
import unnamed.BindingContext;
import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.ControlBase2;
import unnamed.DeviceApi;
import unnamed.DeviceLink;
import unnamed.DeviceParameterSource;
import unnamed.DeviceSlot;
import unnamed.HostContext;
import unnamed.HostRef;
import unnamed.KeysRef;
import unnamed.ListenerList;
import unnamed.ParamKeys;
import unnamed.ParentRef;
import unnamed.ServiceRegistry2;

public abstract class AbstractDualSlotDevice extends BaseDevice implements DeviceApi
{
   // Listener lists keyed by the owning device, created on first registration
   private static HashMap primaryListeners;
   /**
    * Static, so one map serves every instance of every subclass; a device's entry is dropped when
    * its last listener is removed.
    */
   private static HashMap secondaryListeners;
   /**
    * Replaced through setPrimary, which keeps the slot's owner link in step with this field.
    */
   protected DeviceSlot primary;
   protected DeviceSlot secondary;

   protected AbstractDualSlotDevice() {
   }

   protected final void initCore() {
   }

   @Override
   protected void initialize() {
      super.initialize();
      // Both slots are created before either setOwner call; the primary and secondary contexts
      // passed here are the same ones later used for change notices and BindingParameter
      // references.
      this.primary = this.createPrimary();
      this.secondary = this.createSecondary();
      this.primary.setOwner(this.getContext().getPrimaryContext(), this);
      this.secondary.setOwner(this.getContext().getSecondaryContext(), this);
   }

   protected abstract DeviceSlot createPrimary();

   protected abstract DeviceSlot createSecondary();

   @Override
   public void restore(ChangeContext changeContext) {
      super.restore(changeContext);
      // Restoring expects a device whose slots were never built; with assertions on, restoring a
      // device that already has slots fails here.
      assert this.primary == null;
      this.primary = this.createPrimary();
      this.primary.setOwner(this.getContext().getPrimaryContext(), this);
      assert this.secondary == null;
      this.secondary = this.createSecondary();
      this.secondary.setOwner(this.getContext().getSecondaryContext(), this);
   }

   @Override
   public void restore(SerialState serialState) {
      // Rebuilds the slots exactly as the ChangeContext restore does, after the base class has
      // read the serial state.
      super.restore(serialState);
      assert this.primary == null;
      this.primary = this.createPrimary();
      this.primary.setOwner(this.getContext().getPrimaryContext(), this);
      assert this.secondary == null;
      this.secondary = this.createSecondary();
      this.secondary.setOwner(this.getContext().getSecondaryContext(), this);
   }

   public SelfDevice getSelf() {
      // Asks the current ServiceRegistry2 to resolve this device, passed as a StyleValue, and
      // casts the answer back to SelfDevice; many of the interface getters below return this
      // result.
      return (SelfDevice)ServiceRegistry2.current().resolve((StyleValue)(SelfDevice)this);
   }

   public DocumentContext getContext() {
      // Not cached: each call reads ServiceRegistry2.current(), so the result follows whatever
      // registry is current at call time.
      return ServiceRegistry2.current();
   }

   public DeviceSlot getPrimary() {
      assert this.isReady();
      return this.primary;
   }

   public BindingParameter getPrimaryRef() {
      assert this.isReady();
      // Builds a new reference pairing this device with the primary context on each call;
      // setPrimary sends listeners the same pairing.
      return new BindingParameter(this, this.getContext().getPrimaryContext());
   }

   /**
    * Final, so subclasses can change the routing only by overriding setPrimaryDispatch, which
    * narrows the DeviceLink to a DeviceSlot before calling setPrimary.
    */
   public final void setPrimaryChecked(DeviceLink bindingSource) {
      assert this.isReady();
      this.setPrimaryDispatch(bindingSource);
   }

   protected void setPrimaryDispatch(DeviceLink bindingSource) {
      assert this.isReady();
      assert bindingSource instanceof DeviceSlot;
      assert this.isReady();
      this.setPrimary((DeviceSlot)bindingSource);
   }

   protected void setPrimary(DeviceSlot newValue) {
      assert newValue != null;
      assert newValue instanceof DeviceSlot;
      assert this.isReady();
      // Compared with equals, so a slot equal to the current one causes no notice, no owner change
      // and no listener call.
      if (!newValue.equals(this.primary)) {
         // The changing notice goes out before the field is assigned, so anything receiving it
         // still sees the old slot through getPrimary.
         this.fireChanging(this.getContext().getPrimaryContext(), this, newValue, true);
         DeviceSlot oldValue = this.primary;
         this.primary = newValue;
         if (newValue != null) {
            newValue.setOwner(this.getContext().getPrimaryContext(), this);
            this.attachSlot(newValue);
         }

         // The subclass hook runs after the new slot is owned and attached, but before listeners
         // hear of the change and before the old slot loses its owner.
         this.onPrimaryChanged(oldValue);
         if (primaryListeners != null) {
            ListenerList listeners = (ListenerList)primaryListeners.get(this);
            if (listeners != null) {
               // Only listeners registered for this device are told; they get the
               // device-and-context reference plus the new and old slots.
               listeners.fireValueChanged(new BindingParameter(this, this.getContext().getPrimaryContext()), newValue, oldValue);
            }
         }

         if (oldValue != null) {
            // The old slot is released last, after the hook and the listeners have run.
            oldValue.setOwner((ParentRef)null, (ChangeContext)null);
         }
      }

   }

   protected void onPrimaryChanged(DeviceSlot oldValue) {
      assert this.isReady();
   }

   public void addPrimaryListener(ChangeListener changeListener) {
      assert changeListener != null;
      assert this.isReady();
      // The shared map is created lazily, on the first registration by any device.
      if (primaryListeners == null) {
         primaryListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)primaryListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         // Each device gets its own ListenerList the first time a listener is added for it.
         primaryListeners.put(this, listeners);
      }

      listeners.addListener(changeListener);
   }

   public void removePrimaryListener(ChangeListener changeListener) {
      assert changeListener != null;
      assert this.isReady();

      // With assertions on, removing from a device that never registered a listener fails here;
      // with them off, the call does nothing.
      assert primaryListeners != null;
      if (primaryListeners != null) {
         ListenerList listeners = (ListenerList)primaryListeners.get(this);

         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0) {
               // Dropping the empty entry removes the map's reference to this device.
               primaryListeners.remove(this);
            }
         }

      }
   }

   public DeviceSlot getSecondary() {
      assert this.isReady();
      return this.secondary;
   }

   public BindingParameter getSecondaryRef() {
      assert this.isReady();
      return new BindingParameter(this, this.getContext().getSecondaryContext());
   }

   public final void setSecondaryChecked(DeviceLink bindingSource) {
      assert this.isReady();
      this.setSecondaryDispatch(bindingSource);
   }

   protected void setSecondaryDispatch(DeviceLink bindingSource) {
      assert this.isReady();
      assert bindingSource instanceof DeviceSlot;
      assert this.isReady();
      this.setSecondary((DeviceSlot)bindingSource);
   }

   protected void setSecondary(DeviceSlot newValue) {
      assert newValue != null;
      assert newValue instanceof DeviceSlot;
      assert this.isReady();
      // Follows setPrimary step for step, using the secondary context and the secondaryListeners
      // map.
      if (!newValue.equals(this.secondary)) {
         this.fireChanging(this.getContext().getSecondaryContext(), this, newValue, true);
         DeviceSlot oldValue = this.secondary;
         this.secondary = newValue;
         if (newValue != null) {
            newValue.setOwner(this.getContext().getSecondaryContext(), this);
            this.attachSlot(newValue);
         }

         this.onSecondaryChanged(oldValue);
         if (secondaryListeners != null) {
            ListenerList listeners = (ListenerList)secondaryListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new BindingParameter(this, this.getContext().getSecondaryContext()), newValue, oldValue);
            }
         }

         if (oldValue != null) {
            oldValue.setOwner((ParentRef)null, (ChangeContext)null);
         }
      }

   }

   protected void onSecondaryChanged(DeviceSlot oldValue) {
      assert this.isReady();
   }

   public void addSecondaryListener(ChangeListener changeListener) {
      assert changeListener != null;
      assert this.isReady();
      // Same lazy creation as addPrimaryListener, but in the separate secondary map, so each
      // slot's listeners are kept apart.
      if (secondaryListeners == null) {
         secondaryListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)secondaryListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         secondaryListeners.put(this, listeners);
      }

      listeners.addListener(changeListener);
   }

   public void removeSecondaryListener(ChangeListener changeListener) {
      assert changeListener != null;
      assert this.isReady();

      assert secondaryListeners != null;
      if (secondaryListeners != null) {
         ListenerList listeners = (ListenerList)secondaryListeners.get(this);

         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0) {
               secondaryListeners.remove(this);
            }
         }

      }
   }

   /**
    * Each interface getter from here to clone returns either getSelf() or getContext(), so none of
    * them holds state of its own.
    */
   @Override
   public StyleValue getStyleValue() {
      return this.getSelf();
   }

   @Override
   public HostContext getHostContext() {
      return this.getContext();
   }

   @Override
   public HostRef getHostRef() {
      return this.getContext();
   }

   @Override
   public BaseDevice getBaseDevice() {
      return this.getSelf();
   }

   @Override
   public KeysRef getKeysRef() {
      return this.getContext();
   }

   @Override
   public BaseDevice2 getBaseDevice2() {
      return this.getSelf();
   }

   @Override
   public BindingContext getBindingContext() {
      return this.getContext();
   }

   @Override
   public DeviceParameterSource getParameterSource() {
      return this.getSelf();
   }

   @Override
   public ParamKeys getParamKeys() {
      return this.getContext();
   }

   @Override
   public ControlBase2 getControlBase2() {
      return this.getSelf();
   }

   @Override
   public ChangeContext getChangeContext() {
      return this.getSelf();
   }

   @Override
   public ContextHolder getContextHolder() {
      return this.getContext();
   }

   @Override
   public Object clone() {
      return this.getSelf();
   }

   /**
    * The DeviceLink views forward to getSecondary and getPrimary, so they share those methods'
    * isReady assertion.
    */
   @Override
   public DeviceLink getSecondaryLink() {
      return this.getSecondary();
   }

   @Override
   public DeviceLink getPrimaryLink() {
      return this.getPrimary();
   }
}
