/*
 * Holds one color parameter and four paint references for a node, plus three output-chooser slots
 * that subclasses create. Each slot and each bound value is paired with a fixed style from the
 * shared context returned by getContext, and that pairing is reused when the slot is attached,
 * when its descriptor is built and when a change is announced. The five values change through
 * apply methods that prepare the change, swap the field, attach the new value under a strong
 * style, run a subclass hook, notify listeners and then detach the old value. Listener lists live
 * in static maps keyed by node and are created on the first add. Every copy-style override
 * delegates to copy, which asks the context to copy this node.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.HashMap;

import unnamed.BaseNode;
import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.Device3;
import com.drarovan.flt.widget.theme.FilterEditor;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.Linkable;
import unnamed.NodeContextBase;
import unnamed.PaintBinding;
import unnamed.ParentRef;
import unnamed.Parameter2;
import unnamed.ReferenceStrength;

/**
 * Subclasses supply the three slots through the create methods; the five bound values have no
 * defaults and stay null until bind or an apply method sets them.
 */
public abstract class ThemeBinding extends BaseNode implements PaintBinding {
   /**
    * Contained under the normal track style once initialize or readState has run; null before
    * either.
    */
   protected OutputChooserState colorSlot;
   protected OutputChooserState fillSlot;
   protected OutputChooserState borderSlot;
   // Listener lists are kept per instance and created lazily
   private static HashMap colorListeners;
   protected Parameter2 activeColor;
   /**
    * Each paint property has its own map, so a listener added for one paint is never fired by a
    * change to another.
    */
   private static HashMap primaryPaintListeners;
   protected Device3 primaryPaint;
   private static HashMap secondaryPaintListeners;
   protected Device3 secondaryPaint;
   private static HashMap tertiaryPaintListeners;
   protected Device3 tertiaryPaint;
   private static HashMap outlinePaintListeners;
   protected Device3 outlinePaint;


   /**
    * Does no work; slots come from initialize or readState, and bound values from bind or the
    * setters.
    */
   protected ThemeBinding() {
   }

   /**
    * Plain assignment: unlike the apply methods it calls no prepareChange, attaches nothing, runs
    * no hooks and fires no listeners, so it suits first setup rather than later changes.
    */
   protected final void bind(Parameter2 color, Device3 primary, Device3 secondary, Device3 tertiary, Device3 outline) {
      assert color != null;
      this.activeColor = color;
      assert primary != null;
      this.primaryPaint = primary;
      assert secondary != null;
      this.secondaryPaint = secondary;
      assert tertiary != null;
      this.tertiaryPaint = tertiary;
      assert outline != null;
      this.outlinePaint = outline;
   }

   @Override
   protected void initialize() {
      // All three slots are created before any is attached, so while a create method runs the
      // slots after it are still null.
      super.initialize();
      this.colorSlot = this.createColorSlot();
      this.fillSlot = this.createFillSlot();
      this.borderSlot = this.createBorderSlot();
      // The slot-to-style pairings here must match those in readState and in the
      // get...SlotParameter methods, since all three places name the style each slot belongs to.
      this.colorSlot.setContainer(this.getContext().getNormalTrackStyle(), this);
      this.fillSlot.setContainer(this.getContext().getSubPanelStyle(), this);
      this.borderSlot.setContainer(this.getContext().getTrackHeaderStyle(), this);
   }

   /**
    * The result is dereferenced at once by setContainer, so the factory must not return null.
    */
   protected abstract OutputChooserState createColorSlot();

   protected abstract OutputChooserState createFillSlot();

   protected abstract OutputChooserState createBorderSlot();

   @Override
   public void readState(SerialState serialState) throws InvalidDocumentException {
      // Only slots still null after the superclass has read its state are created and attached
      // here; a slot that already exists keeps its current container.
      super.readState(serialState);
      if(this.colorSlot == null) {
         this.colorSlot = this.createColorSlot();
         this.colorSlot.setContainer(this.getContext().getNormalTrackStyle(), this);
      }

      if(this.fillSlot == null) {
         this.fillSlot = this.createFillSlot();
         this.fillSlot.setContainer(this.getContext().getSubPanelStyle(), this);
      }

      if(this.borderSlot == null) {
         this.borderSlot = this.createBorderSlot();
         this.borderSlot.setContainer(this.getContext().getTrackHeaderStyle(), this);
      }

   }

   /**
    * The runtime object must also be a TrackState, otherwise the cast throws ClassCastException
    * before copyOf runs.
    */
   public TrackState copy() {
      return (TrackState)Platform.getIconStyle().copyOf((StyleValue)((TrackState)this));
   }

   /**
    * Looked up on each call rather than cached, so every style lookup in this class reads whatever
    * Platform.getIconStyle returns at that moment.
    */
   public ArrangerPanelStyle getContext() {
      return Platform.getIconStyle();
   }

   public OutputChooserState getColorSlot() {
      return this.colorSlot;
   }

   /**
    * A new descriptor is built on each call, pairing this node with the slot's style; two calls
    * return distinct objects.
    */
   public BindingParameter getColorSlotParameter() {
      assert this.isValid();
      return new BindingParameter(this, this.getContext().getNormalTrackStyle());
   }

   public OutputChooserState getFillSlot() {
      return this.fillSlot;
   }

   public BindingParameter getFillSlotParameter() {
      assert this.isValid();
      return new BindingParameter(this, this.getContext().getSubPanelStyle());
   }

   public OutputChooserState getBorderSlot() {
      return this.borderSlot;
   }

   public BindingParameter getBorderSlotParameter() {
      assert this.isValid();
      return new BindingParameter(this, this.getContext().getTrackHeaderStyle());
   }

   public Parameter2 getActiveColor() {
      assert this.isValid();
      return this.activeColor;
   }

   /**
    * The active color belongs to the scrollbar style, the same style used by applyActiveColor for
    * prepareChange, the container and the listener event.
    */
   public BindingParameter getActiveColorParameter() {
      assert this.isValid();
      return new BindingParameter(this, this.getContext().getScrollbarStyle());
   }

   /**
    * Takes the wider FilterEditor type and narrows it by cast; with assertions off, a value that
    * is not a Parameter2 fails with ClassCastException here.
    */
   public void setActiveColor(FilterEditor value) {
      assert this.isValid();
      assert value instanceof Parameter2;
      assert this.isValid();
      this.applyActiveColor((Parameter2)value);
   }

   /**
    * Order matters: prepareChange, field swap, attach, hook, listeners, then detach of the old
    * value.
    */
   protected void applyActiveColor(Parameter2 value) {
      assert value != null;
      assert value instanceof Parameter2;
      assert this.isValid();
      // A strong reference owns its value: the new one is attached, the old one detached
      boolean needDetach = this.getContext().getScrollbarStyle().getStrength() == ReferenceStrength.STRONG;
      // A value equal to the current one ends the call with nothing done: no prepareChange, no
      // hook, no event. For example, setting an equal but distinct Parameter2 leaves the old
      // instance in place.
      if(!value.equals(this.activeColor)) {
         // Called while the field still holds the old value and before anything is attached or
         // detached.
         this.prepareChange(this.getContext().getScrollbarStyle(), this, value, false);
         Parameter2 oldActiveColor = this.activeColor;
         this.activeColor = value;
         // Attaching before the hook and listeners run means they see the new value already
         // parented to this node under the scrollbar style.
         if(value != null && needDetach) {
            value.setContainer(this.getContext().getScrollbarStyle(), this);
            this.attachChild(value);
         }

         // Subclasses override this to react; they get the old value as an argument and can read
         // the new one from the field.
         this.onActiveColorChanged(oldActiveColor);
         if(colorListeners != null) {
            ListenerList listenerList = (ListenerList)colorListeners.get(this);
            if(listenerList != null) {
               // Listeners receive a fresh descriptor, then the new value, then the old one.
               listenerList.fireValueChanged(new BindingParameter(this, this.getContext().getScrollbarStyle()), value, oldActiveColor);
            }
         }

         // The old value is detached only after listeners have run, so they still get it attached;
         // it is null if nothing was bound before, and then detaching is skipped.
         if(oldActiveColor != null && needDetach) {
            oldActiveColor.setContainer((ParentRef)null, (ChangeContext)null);
         }

      }
   }

   protected void onActiveColorChanged(Parameter2 oldValue) {
      assert this.isValid();
   }

   /**
    * Both the map and this node's list are created on demand, so the first add for a node may
    * allocate both.
    */
   public void addActiveColorListener(ChangeListener listener) {
      assert listener != null;
      assert this.isValid();
      if(colorListeners == null) {
         colorListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)colorListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         colorListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   /**
    * With assertions off, removing from a node that never had listeners is a silent no-op.
    */
   public void removeActiveColorListener(ChangeListener listener) {
      assert listener != null;
      assert this.isValid();
      assert colorListeners != null;
      if(colorListeners != null) {
         ListenerList list = (ListenerList)colorListeners.get(this);
         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            // Dropping the entry at zero keeps the static map from holding this node; for example,
            // add two listeners, remove both, and the entry is gone, so the next add creates a
            // fresh list.
            if(list.getListenerCount() == 0) {
               colorListeners.remove(this);
            }
         }
      }

   }

   /**
    * The four paint properties repeat the active-color pattern; they differ only in field,
    * listener map and style.
    */
   public Device3 getPrimaryPaint() {
      assert this.isValid();
      return this.primaryPaint;
   }

   /**
    * Primary paint belongs to the ruler style.
    */
   public BindingParameter getPrimaryPaintParameter() {
      assert this.isValid();
      return new BindingParameter(this, this.getContext().getRulerStyle());
   }

   /**
    * The parameter type is Linkable and is narrowed to Device3 by cast; a non-Device3 value throws
    * ClassCastException when assertions are off.
    */
   public void setPrimaryPaint(Linkable value) {
      assert this.isValid();
      assert value instanceof Device3;
      assert this.isValid();
      this.applyPrimaryPaint((Device3)value);
   }

   protected void applyPrimaryPaint(Device3 value) {
      assert value != null;
      assert value instanceof Device3;
      assert this.isValid();
      // Read before the equality check, so the strength in force at call time decides both the
      // attach and the later detach.
      boolean needDetach = this.getContext().getRulerStyle().getStrength() == ReferenceStrength.STRONG;
      if(!value.equals(this.primaryPaint)) {
         this.prepareChange(this.getContext().getRulerStyle(), this, value, false);
         Device3 oldPrimaryPaint = this.primaryPaint;
         this.primaryPaint = value;
         if(value != null && needDetach) {
            value.setContainer(this.getContext().getRulerStyle(), this);
            this.attachChild(value);
         }

         this.onPrimaryPaintChanged(oldPrimaryPaint);
         if(primaryPaintListeners != null) {
            ListenerList listenerList = (ListenerList)primaryPaintListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(new BindingParameter(this, this.getContext().getRulerStyle()), value, oldPrimaryPaint);
            }
         }

         // Detached only after listeners have seen the change, as with the active color.
         if(oldPrimaryPaint != null && needDetach) {
            oldPrimaryPaint.setContainer((ParentRef)null, (ChangeContext)null);
         }

      }
   }

   protected void onPrimaryPaintChanged(Device3 oldValue) {
      assert this.isValid();
   }

   /**
    * Same lazy creation as the active color, but in the primary-paint map.
    */
   public void addPrimaryPaintListener(ChangeListener listener) {
      assert listener != null;
      assert this.isValid();
      if(primaryPaintListeners == null) {
         primaryPaintListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)primaryPaintListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         primaryPaintListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   /**
    * Removes the node's entry once its list is empty.
    */
   public void removePrimaryPaintListener(ChangeListener listener) {
      assert listener != null;
      assert this.isValid();
      assert primaryPaintListeners != null;
      if(primaryPaintListeners != null) {
         ListenerList list = (ListenerList)primaryPaintListeners.get(this);
         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            if(list.getListenerCount() == 0) {
               primaryPaintListeners.remove(this);
            }
         }
      }

   }

   public Device3 getSecondaryPaint() {
      assert this.isValid();
      return this.secondaryPaint;
   }

   /**
    * Secondary paint belongs to the toolbar style, used below for prepareChange, the container and
    * the event.
    */
   public BindingParameter getSecondaryPaintParameter() {
      assert this.isValid();
      return new BindingParameter(this, this.getContext().getToolbarStyle());
   }

   public void setSecondaryPaint(Linkable value) {
      assert this.isValid();
      assert value instanceof Device3;
      assert this.isValid();
      this.applySecondaryPaint((Device3)value);
   }

   /**
    * Same sequence as applyPrimaryPaint; an equal value returns without any notification.
    */
   protected void applySecondaryPaint(Device3 value) {
      assert value != null;
      assert value instanceof Device3;
      assert this.isValid();
      boolean needDetach = this.getContext().getToolbarStyle().getStrength() == ReferenceStrength.STRONG;
      if(!value.equals(this.secondaryPaint)) {
         this.prepareChange(this.getContext().getToolbarStyle(), this, value, false);
         Device3 oldSecondaryPaint = this.secondaryPaint;
         this.secondaryPaint = value;
         if(value != null && needDetach) {
            value.setContainer(this.getContext().getToolbarStyle(), this);
            this.attachChild(value);
         }

         // The hook runs before listeners, so subclass reactions finish before outside observers
         // are told.
         this.onSecondaryPaintChanged(oldSecondaryPaint);
         if(secondaryPaintListeners != null) {
            ListenerList listenerList = (ListenerList)secondaryPaintListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(new BindingParameter(this, this.getContext().getToolbarStyle()), value, oldSecondaryPaint);
            }
         }

         if(oldSecondaryPaint != null && needDetach) {
            oldSecondaryPaint.setContainer((ParentRef)null, (ChangeContext)null);
         }

      }
   }

   protected void onSecondaryPaintChanged(Device3 oldValue) {
      assert this.isValid();
   }

   /**
    * Listeners go into the secondary map only.
    */
   public void addSecondaryPaintListener(ChangeListener listener) {
      assert listener != null;
      assert this.isValid();
      if(secondaryPaintListeners == null) {
         secondaryPaintListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)secondaryPaintListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         secondaryPaintListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeSecondaryPaintListener(ChangeListener listener) {
      assert listener != null;
      assert this.isValid();
      assert secondaryPaintListeners != null;
      if(secondaryPaintListeners != null) {
         ListenerList list = (ListenerList)secondaryPaintListeners.get(this);
         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            if(list.getListenerCount() == 0) {
               secondaryPaintListeners.remove(this);
            }
         }
      }

   }

   public Device3 getTertiaryPaint() {
      assert this.isValid();
      return this.tertiaryPaint;
   }

   /**
    * Tertiary paint belongs to the footer style.
    */
   public BindingParameter getTertiaryPaintParameter() {
      assert this.isValid();
      return new BindingParameter(this, this.getContext().getFooterStyle());
   }

   public void setTertiaryPaint(Linkable value) {
      assert this.isValid();
      assert value instanceof Device3;
      assert this.isValid();
      this.applyTertiaryPaint((Device3)value);
   }

   /**
    * Same sequence as the other apply methods, under the footer style.
    */
   protected void applyTertiaryPaint(Device3 value) {
      assert value != null;
      assert value instanceof Device3;
      assert this.isValid();
      boolean needDetach = this.getContext().getFooterStyle().getStrength() == ReferenceStrength.STRONG;
      if(!value.equals(this.tertiaryPaint)) {
         this.prepareChange(this.getContext().getFooterStyle(), this, value, false);
         Device3 oldTertiaryPaint = this.tertiaryPaint;
         this.tertiaryPaint = value;
         if(value != null && needDetach) {
            value.setContainer(this.getContext().getFooterStyle(), this);
            this.attachChild(value);
         }

         this.onTertiaryPaintChanged(oldTertiaryPaint);
         if(tertiaryPaintListeners != null) {
            ListenerList listenerList = (ListenerList)tertiaryPaintListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(new BindingParameter(this, this.getContext().getFooterStyle()), value, oldTertiaryPaint);
            }
         }

         // Under a strong footer style the old paint loses its container once the change has been
         // announced.
         if(oldTertiaryPaint != null && needDetach) {
            oldTertiaryPaint.setContainer((ParentRef)null, (ChangeContext)null);
         }

      }
   }

   protected void onTertiaryPaintChanged(Device3 oldValue) {
      assert this.isValid();
   }

   /**
    * Only this node's tertiary listeners are stored here.
    */
   public void addTertiaryPaintListener(ChangeListener listener) {
      assert listener != null;
      assert this.isValid();
      if(tertiaryPaintListeners == null) {
         tertiaryPaintListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)tertiaryPaintListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         tertiaryPaintListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeTertiaryPaintListener(ChangeListener listener) {
      assert listener != null;
      assert this.isValid();
      assert tertiaryPaintListeners != null;
      if(tertiaryPaintListeners != null) {
         ListenerList list = (ListenerList)tertiaryPaintListeners.get(this);
         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            if(list.getListenerCount() == 0) {
               tertiaryPaintListeners.remove(this);
            }
         }
      }

   }

   public Device3 getOutlinePaint() {
      assert this.isValid();
      return this.outlinePaint;
   }

   /**
    * Outline paint belongs to the status bar style.
    */
   public BindingParameter getOutlinePaintParameter() {
      assert this.isValid();
      return new BindingParameter(this, this.getContext().getStatusBarStyle());
   }

   public void setOutlinePaint(Linkable value) {
      assert this.isValid();
      assert value instanceof Device3;
      assert this.isValid();
      this.applyOutlinePaint((Device3)value);
   }

   /**
    * Same sequence as the other apply methods, under the status bar style.
    */
   protected void applyOutlinePaint(Device3 value) {
      assert value != null;
      assert value instanceof Device3;
      assert this.isValid();
      boolean needDetach = this.getContext().getStatusBarStyle().getStrength() == ReferenceStrength.STRONG;
      if(!value.equals(this.outlinePaint)) {
         this.prepareChange(this.getContext().getStatusBarStyle(), this, value, false);
         Device3 oldOutlinePaint = this.outlinePaint;
         this.outlinePaint = value;
         if(value != null && needDetach) {
            value.setContainer(this.getContext().getStatusBarStyle(), this);
            this.attachChild(value);
         }

         this.onOutlinePaintChanged(oldOutlinePaint);
         if(outlinePaintListeners != null) {
            ListenerList listenerList = (ListenerList)outlinePaintListeners.get(this);
            if(listenerList != null) {
               listenerList.fireValueChanged(new BindingParameter(this, this.getContext().getStatusBarStyle()), value, oldOutlinePaint);
            }
         }

         // The old outline paint is detached last, after the hook and listeners.
         if(oldOutlinePaint != null && needDetach) {
            oldOutlinePaint.setContainer((ParentRef)null, (ChangeContext)null);
         }

      }
   }

   protected void onOutlinePaintChanged(Device3 oldValue) {
      assert this.isValid();
   }

   /**
    * The outline map is created on the first add for any node.
    */
   public void addOutlinePaintListener(ChangeListener listener) {
      assert listener != null;
      assert this.isValid();
      if(outlinePaintListeners == null) {
         outlinePaintListeners = new HashMap();
      }

      ListenerList listenerList = (ListenerList)outlinePaintListeners.get(this);
      if(listenerList == null) {
         listenerList = new ListenerList();
         outlinePaintListeners.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   /**
    * The map is shared across nodes but each entry belongs to one node, so removal here never
    * affects another node's listeners.
    */
   public void removeOutlinePaintListener(ChangeListener listener) {
      assert listener != null;
      assert this.isValid();
      assert outlinePaintListeners != null;
      if(outlinePaintListeners != null) {
         ListenerList list = (ListenerList)outlinePaintListeners.get(this);
         assert list != null;

         if(list != null) {
            list.removeListener(listener);
            if(list.getListenerCount() == 0) {
               outlinePaintListeners.remove(this);
            }
         }
      }

   }

   /**
    * These context accessors return the same object from getContext under each interface type.
    */
   @Override
   public NodeContextBase getNodeContext() {
      return this.getContext();
   }

   @Override
   public ContextHolder getContextHolder() {
      return this.getContext();
   }

   /**
    * Each copy-style override returns the result of copy, so all of them carry its TrackState
    * requirement.
    */
   @Override
   public BaseNode copyNode() {
      return this.copy();
   }

   @Override
   public ChangeContext copyChangeContext() {
      return this.copy();
   }

   @Override
   public HostContext getHostContext() {
      return this.getContext();
   }

   @Override
   public StyleValue copyValue() {
      return this.copy();
   }

   /**
    * Returns copy instead of Object.clone, so it never throws CloneNotSupportedException and
    * copying goes through the context.
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}
