/*
 * Holds the editable settings of one parameter set: offsets, sample rate, pitch, block size,
 * tuning, several flags and integers, two ordered lists of Region children and two single Region
 * references. It reports changes to all of them. The public setters route through a protected
 * applyX method. That method returns early when the value is unchanged; otherwise it calls
 * notifyChanging with the property's key from the shared context, stores the value, runs an
 * overridable onXChanged hook, and only then fires this instance's listeners. Keys, the host
 * context and the registered target all come from the static FloatPreferences.getWarp() context,
 * so every instance shares it. List children follow a notify, add, attach, fire sequence on
 * insert; on removal the event fires before the list shrinks.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ContextHolder;
import unnamed.Element;
import unnamed.HostContext;
import unnamed.ParamOwner;
import unnamed.ParentRef;

/**
 * Subclasses must supply the zone hooks onZoneAdded and onZoneRemoved, and may override any
 * onXChanged hook. Nearly every member asserts isValid(): with assertions enabled an invalid
 * instance raises AssertionError, and with them disabled the checks are skipped entirely.
 */
public abstract class AbstractParamSet extends ControlBase implements ParamOwner {

   /**
    * Only subclasses construct this class; every field starts at the default declared at the end
    * of the class.
    */
   protected AbstractParamSet() {
      super();
   }

   /**
    * Writes both offsets directly, skipping isValid, notifyChanging, the change hooks and the
    * listener maps, so nothing observing the object learns of the new values. setStartOffset and
    * setEndOffset are the notifying paths.
    */
   protected final void setOffsets(final int start, final int end) {
      startOffset = start;
      endOffset = end;
   }

   /**
    * Each interface accessor answers with one of two objects: the shared context from
    * getContext(), or the result of asRegisteredTarget().
    */
   @Override
   public ContextBase getContextBase() {
      return getContext();
   }

   /**
    * Casts this instance to StyleValue, registers it with the shared context and casts the
    * returned object to TrackContext. Each call performs the register call again. A
    * ClassCastException results if either cast does not hold.
    */
   public TrackContext asRegisteredTarget() {
      return (TrackContext) FloatPreferences.getWarp().register((com.drarovan.ramona.core.StyleValue) this);
   }

   @Override
   public ControlBase asControl() {
      return asRegisteredTarget();
   }

   /**
    * Every instance gets the same static context here. It also supplies every property key used in
    * notifications and in the parameter handles below.
    */
   public AudioInputCommand getContext() {
      return FloatPreferences.getWarp();
   }

   @Override
   public HostContext getHostContext() {
      return getContext();
   }

   /**
    * The StyleValue and ChangeContext views both resolve through asRegisteredTarget, so each of
    * these calls invokes register again.
    */
   @Override
   public com.drarovan.ramona.core.StyleValue getStyleValue() {
      return asRegisteredTarget();
   }

   @Override
   public com.drarovan.ramona.core.ChangeContext getChangeContext() {
      return asRegisteredTarget();
   }

   @Override
   public ContextHolder getContextHolder() {
      return getContext();
   }

   /**
    * Builds a new IntControl handle pairing this owner with the start-offset key. Handles are not
    * cached, so two calls return two distinct objects.
    */
   public com.drarovan.ramona.core.IntControl startOffsetParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.IntControl(this, getContext().startOffsetKey());
   }

   public int getStartOffset() {
      assert isValid();
      return startOffset;
   }

   public void setStartOffset(final int value) {
      assert isValid();
      // The clamp bounds are the int limits, so any int reaches applyStartOffset as given; for
      // example, -5 stays -5.
      applyStartOffset(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * The order of steps matters. notifyChanging runs while startOffset still holds the old value;
    * then the field changes, then the hook runs, then listeners receive (handle, new, old).
    * Setting 12 when the field already holds 12 returns at once with no notification.
    */
   protected void applyStartOffset(final int value) {
      assert value >= Integer.MIN_VALUE;
      assert value <= Integer.MAX_VALUE;
      assert isValid();
      if (value != startOffset) {
         notifyChanging(getContext().startOffsetKey(), this, value);
         final int oldValue = startOffset;
         startOffset = value;
         onStartOffsetChanged(oldValue);
         // The static map stays null until some instance adds a listener, and an instance without
         // an entry is skipped, so unobserved changes cost only the notifyChanging call.
         if (startOffsetListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) startOffsetListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(startOffsetParameter(), value, oldValue);
            }
         }
      }
   }

   /**
    * Empty hook for subclasses. It runs after startOffset already holds the new value, receives
    * the previous value, and runs before any listener fires.
    */
   protected void onStartOffsetChanged(final int previous) {
      assert isValid();
   }

   // Listener lists live in static maps keyed by the owning instance.
   private static HashMap startOffsetListeners = null;

   /**
    * Creates the shared static map on first use, and this instance's ListenerList when its first
    * listener arrives. What a repeated add of the same listener does is up to ListenerList.
    */
   public void addStartOffsetListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (startOffsetListeners == null) {
         startOffsetListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) startOffsetListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         startOffsetListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Calling this on an instance that never had listeners trips the assertions, or does nothing
    * when assertions are off. When the count reaches zero the instance's entry is dropped, so
    * later changes skip firing and the static map stops referencing this instance.
    */
   public void removeStartOffsetListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert startOffsetListeners != null;
      if (startOffsetListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) startOffsetListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               startOffsetListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns a new handle keyed on endOffsetKey; listeners of endOffset receive one built here at
    * each change.
    */
   public com.drarovan.ramona.core.IntControl endOffsetParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.IntControl(this, getContext().endOffsetKey());
   }

   public int getEndOffset() {
      assert isValid();
      return endOffset;
   }

   public void setEndOffset(final int value) {
      assert isValid();
      applyEndOffset(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * Mirrors applyStartOffset for endOffset. Nothing here compares end against start, so an end
    * below the start is stored as given.
    */
   protected void applyEndOffset(final int value) {
      assert value >= Integer.MIN_VALUE;
      assert value <= Integer.MAX_VALUE;
      assert isValid();
      if (value != endOffset) {
         notifyChanging(getContext().endOffsetKey(), this, value);
         final int oldValue = endOffset;
         endOffset = value;
         onEndOffsetChanged(oldValue);
         if (endOffsetListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) endOffsetListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(endOffsetParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onEndOffsetChanged(final int previous) {
      assert isValid();
   }

   /**
    * Per-instance endOffset listener lists, filled lazily by addEndOffsetListener and pruned by
    * removeEndOffsetListener.
    */
   private static HashMap endOffsetListeners = null;

   public void addEndOffsetListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (endOffsetListeners == null) {
         endOffsetListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) endOffsetListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         endOffsetListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeEndOffsetListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert endOffsetListeners != null;
      if (endOffsetListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) endOffsetListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               endOffsetListeners.remove(this);
            }
         }
      }
   }

   /**
    * The only double property in the class, so its handle is a DoubleControl rather than an
    * IntControl.
    */
   public com.drarovan.ramona.core.DoubleControl sampleRateParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.DoubleControl(this, getContext().sampleRateKey());
   }

   public double getSampleRate() {
      assert isValid();
      return sampleRate;
   }

   /**
    * No clamping: any double, including zero, negatives or NaN, goes straight to applySampleRate.
    */
   public void setSampleRate(final double value) {
      assert isValid();
      applySampleRate(value);
   }

   /**
    * The test uses primitive != on doubles. Setting NaN fires a change every time because NaN
    * never equals itself, while switching between 0.0 and -0.0 counts as no change because they
    * compare equal.
    */
   protected void applySampleRate(final double value) {
      assert isValid();
      if (value != sampleRate) {
         notifyChanging(getContext().sampleRateKey(), this, value);
         final double oldValue = sampleRate;
         sampleRate = value;
         onSampleRateChanged(oldValue);
         if (sampleRateListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) sampleRateListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(sampleRateParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onSampleRateChanged(final double previous) {
      assert isValid();
   }

   private static HashMap sampleRateListeners = null;

   /**
    * Same lazy creation as the other listener adders, but in the sampleRate map, so listeners here
    * hear only sample-rate changes.
    */
   public void addSampleRateListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (sampleRateListeners == null) {
         sampleRateListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) sampleRateListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         sampleRateListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * The entry for this instance is removed once its listener count drops to zero.
    */
   public void removeSampleRateListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert sampleRateListeners != null;
      if (sampleRateListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) sampleRateListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               sampleRateListeners.remove(this);
            }
         }
      }
   }

   /**
    * Handle keyed on pitchKey; a new object is created each call.
    */
   public com.drarovan.ramona.core.IntControl pitchParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.IntControl(this, getContext().pitchKey());
   }

   public int getPitch() {
      assert isValid();
      return pitch;
   }

   /**
    * Full int range again, so the clamp passes every pitch value through unchanged.
    */
   public void setPitch(final int value) {
      assert isValid();
      applyPitch(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * Same sequence as the other int properties: notify with the old value still in place, store,
    * run the hook, then fire with (handle, value, oldPitch).
    */
   protected void applyPitch(final int value) {
      assert value >= Integer.MIN_VALUE;
      assert value <= Integer.MAX_VALUE;
      assert isValid();
      if (value != pitch) {
         notifyChanging(getContext().pitchKey(), this, value);
         final int oldPitch = pitch;
         pitch = value;
         onPitchChanged(oldPitch);
         if (pitchListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) pitchListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(pitchParameter(), value, oldPitch);
            }
         }
      }
   }

   /**
    * Subclass hook called with the pitch value from before the change.
    */
   protected void onPitchChanged(final int previous) {
      assert isValid();
   }

   private static HashMap pitchListeners = null;

   /**
    * Adds to the pitch map, creating the map and this instance's list on demand.
    */
   public void addPitchListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (pitchListeners == null) {
         pitchListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) pitchListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         pitchListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Asserts that listeners were registered before removal; without assertions, a call with no
    * registrations is a no-op.
    */
   public void removePitchListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert pitchListeners != null;
      if (pitchListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) pitchListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               pitchListeners.remove(this);
            }
         }
      }
   }

   /**
    * Handle for blockSize; the key comes from the shared context like every other property.
    */
   public com.drarovan.ramona.core.IntControl blockSizeParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.IntControl(this, getContext().blockSizeKey());
   }

   public int getBlockSize() {
      assert isValid();
      return blockSize;
   }

   /**
    * blockSize has no lower bound here: 0 or negative sizes are stored as given.
    */
   public void setBlockSize(final int value) {
      assert isValid();
      applyBlockSize(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * Change test is plain int inequality; equal values skip every notification.
    */
   protected void applyBlockSize(final int value) {
      assert value >= Integer.MIN_VALUE;
      assert value <= Integer.MAX_VALUE;
      assert isValid();
      if (value != blockSize) {
         notifyChanging(getContext().blockSizeKey(), this, value);
         final int oldValue = blockSize;
         blockSize = value;
         onBlockSizeChanged(oldValue);
         if (blockSizeListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) blockSizeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(blockSizeParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onBlockSizeChanged(final int previous) {
      assert isValid();
   }

   private static HashMap blockSizeListeners = null;

   /**
    * Block-size listeners are kept apart from all other properties' listeners in their own static
    * map.
    */
   public void addBlockSizeListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (blockSizeListeners == null) {
         blockSizeListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) blockSizeListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         blockSizeListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeBlockSizeListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert blockSizeListeners != null;
      if (blockSizeListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) blockSizeListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               blockSizeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Tuning handle; listeners receive int values even though the field is a short.
    */
   public com.drarovan.ramona.core.IntControl tuningParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.IntControl(this, getContext().tuningKey());
   }

   public int getTuning() {
      assert isValid();
      return tuning;
   }

   /**
    * Tuning is clamped to [-2048, 2048] before storing: 3000 becomes 2048, -5000 becomes -2048,
    * and 100 stays 100.
    */
   public void setTuning(final int value) {
      assert isValid();
      applyTuning(Math.min(Math.max(value, -2048), 2048));
   }

   /**
    * The asserts restate the clamp from setTuning. A subclass calling applyTuning directly must
    * respect the same range.
    */
   protected void applyTuning(final int value) {
      assert value >= -2048;
      assert value <= 2048;
      assert isValid();
      if (value != tuning) {
         notifyChanging(getContext().tuningKey(), this, value);
         // The field is a short. The clamp keeps the later cast exact, since 2048 lies well inside
         // -32768..32767. oldTuning is widened back to int for the hook and the listeners.
         final short oldTuning = tuning;
         tuning = (short) value;
         onTuningChanged(oldTuning);
         if (tuningListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) tuningListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(tuningParameter(), value, oldTuning);
            }
         }
      }
   }

   /**
    * Receives the previous short value widened to int.
    */
   protected void onTuningChanged(final int previous) {
      assert isValid();
   }

   private static HashMap tuningListeners = null;

   /**
    * Tuning listeners live in their own static map, created on first add.
    */
   public void addTuningListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (tuningListeners == null) {
         tuningListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) tuningListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         tuningListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removal prunes the instance's entry when its last tuning listener goes.
    */
   public void removeTuningListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert tuningListeners != null;
      if (tuningListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) tuningListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               tuningListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns a read-only view, or the shared empty list while zones is null. The view follows
    * later inserts and removals, so copy it before changing zones while iterating.
    */
   public List getZones() {
      assert isValid();
      return zones == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(zones);
   }

   /**
    * List handle for zones. insertZone and detachZoneAt build an equivalent ListControl for their
    * events.
    */
   public com.drarovan.ramona.core.ListControl zonesParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.ListControl(this, getContext().zonesKey());
   }

   /**
    * Zero both before the first insert and after clearZones resets the list to null.
    */
   public int getZoneCount() {
      assert isValid();
      return zones == null ? 0 : zones.size();
   }

   /**
    * Indexes straight into zones. With assertions off, a null list gives a NullPointerException
    * and an out-of-range index gives an IndexOutOfBoundsException.
    */
   public Region getZone(final int index) {
      assert index >= 0;
      assert index < getZoneCount();
      assert isValid();
      return (Region) zones.get(index);
   }

   /**
    * Returns -1 both for a missing element and when no list exists. Lookup uses the element's
    * equals through List.indexOf.
    */
   public int indexOfZone(final Element element) {
      assert element != null;
      assert element instanceof Region;
      assert isValid();
      return zones == null ? -1 : zones.indexOf(element);
   }

   /**
    * Overridable public entry point that only forwards to insertZone, so overriding it intercepts
    * both addZoneAt and addZone.
    */
   public void addZoneAt(final Region region, final int index) {
      assert isValid();
      insertZone(region, index);
   }

   /**
    * Appending means inserting at the current count; with 3 zones, the new region lands at index
    * 3.
    */
   public final void addZone(final Region region) {
      assert isValid();
      addZoneAt(region, getZoneCount());
   }

   /**
    * Finds the position by equals; the detach flag passes unchanged to notifyRemoving. A region
    * not in zones yields -1, which detachZoneAt's asserts reject. A null list throws
    * NullPointerException at indexOf.
    */
   public void removeZone(final Region region, final boolean detach) {
      assert isValid();
      detachZoneAt(region, zones.indexOf(region), detach);
   }

   /**
    * Preconditions: region is non-null, not already listed, has no owner, and index lies in
    * 0..count inclusive, so appending is allowed. The list is created on first insert.
    * notifyInserting runs before the add, so observers see the list as it was.
    */
   public void insertZone(final Region region, final int index) {
      assert region != null;
      assert zones == null || !zones.contains(region);
      assert region.getOwner() == null;
      assert index >= 0 && index <= getZoneCount();
      assert isValid();
      if (zones == null) {
         zones = new ArrayList();
      }
      notifyInserting(getContext().zonesKey(), this, region, index);
      zones.add(index, region);
      // detachZoneAt later asserts region.getOwner() == this for regions added through here.
      region.attach(getContext().zonesKey(), this);
      childAttached(region);
      if (zonesListeners != null) {
         final unnamed.ChildEventList childEvents = (unnamed.ChildEventList) zonesListeners.get(this);
         if (childEvents != null) {
            // The insert event covers one element at index, sent with a new zones handle, after
            // the region is attached and childAttached has run.
            childEvents.fireInserted(new com.drarovan.ramona.core.ListControl(this, getContext().zonesKey()), index, 1);
         }
      }
   }

   /**
    * Unlike insertion, the removed event fires before zones.remove, so listeners can still read
    * the region at its index. The region is detached with a null parent and null context only
    * after it leaves the list.
    */
   protected void detachZoneAt(final Region region, final int index, final boolean detach) {
      assert region != null;
      assert zones != null;
      assert zones.contains(region);
      assert region.getOwner() == this;
      assert index >= 0 && index < zones.size();
      assert ((Region) zones.get(index)).equals(region);
      assert isValid();
      notifyRemoving(getContext().zonesKey(), this, region, index, detach);
      if (zonesListeners != null) {
         final unnamed.ChildEventList childEvents = (unnamed.ChildEventList) zonesListeners.get(this);
         if (childEvents != null) {
            childEvents.fireRemoved(new com.drarovan.ramona.core.ListControl(this, getContext().zonesKey()), index, 1);
         }
      }
      zones.remove(index);
      region.attach((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
   }

   /**
    * Does nothing when zones is null or empty. Otherwise notifyClearing runs once, and a single
    * removed event covers the whole range; for example, 4 zones fire (0, 4).
    */
   protected void clearZones() {
      assert isValid();
      if (zones != null && !zones.isEmpty()) {
         notifyClearing(getContext().zonesKey(), this);
         if (zonesListeners != null) {
            final unnamed.ChildEventList childEvents = (unnamed.ChildEventList) zonesListeners.get(this);
            if (childEvents != null) {
               childEvents.fireRemoved(new com.drarovan.ramona.core.ListControl(this, getContext().zonesKey()), 0, zones.size());
            }
         }
         // Raw list cast to List<Region> for the loop. Regions inserted through insertZone satisfy
         // it; a non-Region element would throw ClassCastException here.
         for (final Region region : (List<Region>) zones) {
            region.attach((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
         }
         // The list is dropped rather than emptied, so getZoneCount returns 0 and getZones the
         // shared empty list until the next insert recreates it.
         zones = null;
      }
   }

   private static HashMap zonesListeners = null;

   /**
    * Child listeners register in a ChildEventList together with a new zones handle, rather than in
    * a ListenerList.
    */
   public void addZoneListener(final unnamed.ChildListener childListener) {
      assert childListener != null;
      assert isValid();
      if (zonesListeners == null) {
         zonesListeners = new HashMap();
      }
      unnamed.ChildEventList childEvents = (unnamed.ChildEventList) zonesListeners.get(this);
      if (childEvents == null) {
         childEvents = new unnamed.ChildEventList();
         zonesListeners.put(this, childEvents);
      }
      childEvents.addListener(zonesParameter(), childListener);
   }

   /**
    * The map entry is dropped once ChildEventList reports isEmpty, the list counterpart of the
    * count check in the scalar removers.
    */
   public void removeZoneListener(final unnamed.ChildListener childListener) {
      assert childListener != null;
      assert isValid();
      assert zonesListeners != null;
      if (zonesListeners != null) {
         unnamed.ChildEventList childEvents = (unnamed.ChildEventList) zonesListeners.get(this);
         assert childEvents != null;
         if (childEvents != null) {
            childEvents.removeListener(zonesParameter(), childListener);
            if (childEvents.isEmpty()) {
               zonesListeners.remove(this);
            }
         }
      }
   }

   /**
    * Layers hold Region children under layersKey with the same insert, detach and clear order as
    * zones. The two lists and their listener maps are independent.
    */
   public List getLayers() {
      assert isValid();
      return layers == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(layers);
   }

   public com.drarovan.ramona.core.ListControl layersParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.ListControl(this, getContext().layersKey());
   }

   /**
    * Zero while layers is null, which is both the starting state and the state after clearLayers.
    */
   public int getLayerCount() {
      assert isValid();
      return layers == null ? 0 : layers.size();
   }

   /**
    * Direct index into layers, with the same null and range behaviour as getZone when assertions
    * are off.
    */
   public Region getLayer(final int index) {
      assert index >= 0;
      assert index < getLayerCount();
      assert isValid();
      return (Region) layers.get(index);
   }

   /**
    * Returns -1 for a missing element or an absent list.
    */
   public int indexOfLayer(final Element element) {
      assert element != null;
      assert element instanceof Region;
      assert isValid();
      return layers == null ? -1 : layers.indexOf(element);
   }

   public void addLayerAt(final Region region, final int index) {
      assert isValid();
      insertLayer(region, index);
   }

   /**
    * Appends by inserting at getLayerCount(); with 0 layers, the first region goes to index 0.
    */
   public final void addLayer(final Region region) {
      assert isValid();
      addLayerAt(region, getLayerCount());
   }

   /**
    * Position comes from equals-based indexOf; a region not in layers yields -1, which
    * detachLayerAt's asserts reject.
    */
   public void removeLayer(final Region region, final boolean detach) {
      assert isValid();
      detachLayerAt(region, layers.indexOf(region), detach);
   }

   /**
    * Same preconditions as insertZone: a non-null region that is unlisted and has no owner, at an
    * index in 0..count. notifyInserting precedes the add, and the insert event follows attach and
    * childAttached.
    */
   public void insertLayer(final Region region, final int index) {
      assert region != null;
      assert layers == null || !layers.contains(region);
      assert region.getOwner() == null;
      assert index >= 0 && index <= getLayerCount();
      assert isValid();
      if (layers == null) {
         layers = new ArrayList();
      }
      notifyInserting(getContext().layersKey(), this, region, index);
      layers.add(index, region);
      region.attach(getContext().layersKey(), this);
      childAttached(region);
      if (layersListeners != null) {
         final unnamed.ChildEventList childEvents = (unnamed.ChildEventList) layersListeners.get(this);
         if (childEvents != null) {
            childEvents.fireInserted(new com.drarovan.ramona.core.ListControl(this, getContext().layersKey()), index, 1);
         }
      }
   }

   /**
    * Fires the removed event while the region is still at index, then removes it and clears its
    * parent and context.
    */
   protected void detachLayerAt(final Region region, final int index, final boolean detach) {
      assert region != null;
      assert layers != null;
      assert layers.contains(region);
      assert region.getOwner() == this;
      assert index >= 0 && index < layers.size();
      assert ((Region) layers.get(index)).equals(region);
      assert isValid();
      notifyRemoving(getContext().layersKey(), this, region, index, detach);
      if (layersListeners != null) {
         final unnamed.ChildEventList childEvents = (unnamed.ChildEventList) layersListeners.get(this);
         if (childEvents != null) {
            childEvents.fireRemoved(new com.drarovan.ramona.core.ListControl(this, getContext().layersKey()), index, 1);
         }
      }
      layers.remove(index);
      region.attach((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
   }

   /**
    * No-op on a null or empty list. With 2 layers, one removed event for (0, 2) fires before each
    * region is detached and the list is set to null.
    */
   protected void clearLayers() {
      assert isValid();
      if (layers != null && !layers.isEmpty()) {
         notifyClearing(getContext().layersKey(), this);
         if (layersListeners != null) {
            final unnamed.ChildEventList childEvents = (unnamed.ChildEventList) layersListeners.get(this);
            if (childEvents != null) {
               childEvents.fireRemoved(new com.drarovan.ramona.core.ListControl(this, getContext().layersKey()), 0, layers.size());
            }
         }
         for (final Region region : (List<Region>) layers) {
            region.attach((ParentRef) null, (com.drarovan.ramona.core.ChangeContext) null);
         }
         layers = null;
      }
   }

   private static HashMap layersListeners = null;

   /**
    * Creates the layers map and this instance's ChildEventList on demand, then registers the
    * listener against a new layers handle.
    */
   public void addLayerListener(final unnamed.ChildListener childListener) {
      assert childListener != null;
      assert isValid();
      if (layersListeners == null) {
         layersListeners = new HashMap();
      }
      unnamed.ChildEventList childEvents = (unnamed.ChildEventList) layersListeners.get(this);
      if (childEvents == null) {
         childEvents = new unnamed.ChildEventList();
         layersListeners.put(this, childEvents);
      }
      childEvents.addListener(layersParameter(), childListener);
   }

   /**
    * Drops this instance's entry when its ChildEventList becomes empty.
    */
   public void removeLayerListener(final unnamed.ChildListener childListener) {
      assert childListener != null;
      assert isValid();
      assert layersListeners != null;
      if (layersListeners != null) {
         unnamed.ChildEventList childEvents = (unnamed.ChildEventList) layersListeners.get(this);
         assert childEvents != null;
         if (childEvents != null) {
            childEvents.removeListener(layersParameter(), childListener);
            if (childEvents.isEmpty()) {
               layersListeners.remove(this);
            }
         }
      }
   }

   /**
    * Boolean properties use BoolParamRef handles.
    */
   public com.drarovan.ramona.core.BoolParamRef enabledParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.BoolParamRef(this, getContext().enabledKey());
   }

   public boolean getEnabled() {
      assert isValid();
      return enabled;
   }

   /**
    * Protected, unlike the other boolean setters, so only subclasses and code in this package can
    * toggle enabled. The change still goes through applyEnabled and its notifications.
    */
   protected void setEnabled(final boolean value) {
      assert isValid();
      applyEnabled(value);
   }

   /**
    * Boolean change test: only an actual flip notifies; setting true twice fires once.
    */
   protected void applyEnabled(final boolean value) {
      assert isValid();
      if (value != enabled) {
         notifyChanging(getContext().enabledKey(), this, value);
         final boolean oldValue = enabled;
         enabled = value;
         onEnabledChanged(oldValue);
         if (enabledListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) enabledListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(enabledParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onEnabledChanged(final boolean previous) {
      assert isValid();
   }

   private static HashMap enabledListeners = null;

   /**
    * Enabled listeners are stored per instance in their own static map.
    */
   public void addEnabledListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) enabledListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         enabledListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Pruning at zero listeners keeps the static map from holding this instance for enabled.
    */
   public void removeEnabledListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert enabledListeners != null;
      if (enabledListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) enabledListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }
   }

   /**
    * May return null: primary starts unset, and setPrimary(null) clears it.
    */
   public Region getPrimary() {
      assert isValid();
      return primary;
   }

   public com.drarovan.ramona.core.RefControl primaryParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.RefControl(this, getContext().primaryKey());
   }

   /**
    * Accepts any Element but casts it to Region. A non-Region argument fails the assert, or throws
    * ClassCastException when assertions are off. Passing null clears the reference.
    */
   public void setPrimary(final Element primary) {
      assert isValid();
      assert primary == null || primary instanceof Region;
      assert isValid();
      applyPrimary((Region) primary);
   }

   /**
    * Unlike list children, the referenced region is not attached here, so setting primary leaves
    * the region's owner untouched.
    */
   protected void applyPrimary(final Region primary) {
      assert primary == null || primary instanceof Region;
      assert isValid();
      // Change test: null to X fires, X to null fires because X.equals(null) is false, X to an
      // equal Y does nothing, and null to null does nothing.
      if ((this.primary == null && primary != null) || (this.primary != null && !this.primary.equals(primary))) {
         notifyChanging(getContext().primaryKey(), this, primary, false);
         final Region oldPrimary = this.primary;
         this.primary = primary;
         onPrimaryChanged(oldPrimary);
         if (primaryListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) primaryListeners.get(this);
            if (listeners != null) {
               // Reference listeners receive a new RefControl plus the new and old Region, either
               // of which may be null.
               listeners.fireValueChanged(new com.drarovan.ramona.core.RefControl(this, getContext().primaryKey()), primary, oldPrimary);
            }
         }
      }
   }

   protected void onPrimaryChanged(final Region previous) {
      assert isValid();
   }

   private static HashMap primaryListeners = null;

   /**
    * Primary listeners keep their own map; adding creates it lazily.
    */
   public void addPrimaryListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (primaryListeners == null) {
         primaryListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) primaryListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         primaryListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unlike most scalar removers, this one also asserts a non-null listener.
    */
   public void removePrimaryListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      assert primaryListeners != null;
      if (primaryListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) primaryListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               primaryListeners.remove(this);
            }
         }
      }
   }

   /**
    * May be null; it is independent of primary, and nothing here stops both from referencing the
    * same region.
    */
   public Region getSecondary() {
      assert isValid();
      return secondary;
   }

   public com.drarovan.ramona.core.RefControl secondaryParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.RefControl(this, getContext().secondaryKey());
   }

   /**
    * Same Element-to-Region cast as setPrimary, with the same null and non-Region behaviour.
    */
   public void setSecondary(final Element secondary) {
      assert isValid();
      assert secondary == null || secondary instanceof Region;
      assert isValid();
      applySecondary((Region) secondary);
   }

   protected void applySecondary(final Region secondary) {
      assert secondary == null || secondary instanceof Region;
      assert isValid();
      // Same change test as applyPrimary, applied to secondary with its own key.
      if ((this.secondary == null && secondary != null) || (this.secondary != null && !this.secondary.equals(secondary))) {
         notifyChanging(getContext().secondaryKey(), this, secondary, false);
         final Region oldSecondary = this.secondary;
         this.secondary = secondary;
         onSecondaryChanged(oldSecondary);
         if (secondaryListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) secondaryListeners.get(this);
            if (listeners != null) {
               // Listeners get a new handle on secondaryKey with the new and previous references.
               listeners.fireValueChanged(new com.drarovan.ramona.core.RefControl(this, getContext().secondaryKey()), secondary, oldSecondary);
            }
         }
      }
   }

   protected void onSecondaryChanged(final Region previous) {
      assert isValid();
   }

   private static HashMap secondaryListeners = null;

   /**
    * Secondary listeners get a separate static map from primary.
    */
   public void addSecondaryListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (secondaryListeners == null) {
         secondaryListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) secondaryListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         secondaryListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Asserts a non-null listener and existing registrations before removing.
    */
   public void removeSecondaryListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      assert secondaryListeners != null;
      if (secondaryListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) secondaryListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               secondaryListeners.remove(this);
            }
         }
      }
   }

   /**
    * Handle for the active flag, rebuilt on each call.
    */
   public com.drarovan.ramona.core.BoolParamRef activeParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.BoolParamRef(this, getContext().activeKey());
   }

   public boolean getActive() {
      assert isValid();
      return active;
   }

   /**
    * Public setter; any boolean is accepted, with no clamping needed.
    */
   public void setActive(final boolean value) {
      assert isValid();
      applyActive(value);
   }

   /**
    * Notifies while active still holds the old value, then stores it, runs the hook and fires with
    * (handle, new, old).
    */
   protected void applyActive(final boolean value) {
      assert isValid();
      if (value != active) {
         notifyChanging(getContext().activeKey(), this, value);
         final boolean oldValue = active;
         active = value;
         onActiveChanged(oldValue);
         if (activeListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) activeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(activeParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onActiveChanged(final boolean previous) {
      assert isValid();
   }

   private static HashMap activeListeners = null;

   /**
    * Active listeners are created and stored per instance, like the other flags.
    */
   public void addActiveListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (activeListeners == null) {
         activeListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) activeListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         activeListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * The entry for this instance disappears with its last active listener.
    */
   public void removeActiveListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert activeListeners != null;
      if (activeListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) activeListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               activeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Armed flag handle, keyed on armedKey.
    */
   public com.drarovan.ramona.core.BoolParamRef armedParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.BoolParamRef(this, getContext().armedKey());
   }

   public boolean getArmed() {
      assert isValid();
      return armed;
   }

   /**
    * Forwards to applyArmed, where an unchanged value returns without any notification.
    */
   public void setArmed(final boolean value) {
      assert isValid();
      applyArmed(value);
   }

   /**
    * Flip-only notification; the hook receives the value from before the flip.
    */
   protected void applyArmed(final boolean value) {
      assert isValid();
      if (value != armed) {
         notifyChanging(getContext().armedKey(), this, value);
         final boolean oldValue = armed;
         armed = value;
         onArmedChanged(oldValue);
         if (armedListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) armedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(armedParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onArmedChanged(final boolean previous) {
      assert isValid();
   }

   private static HashMap armedListeners = null;

   /**
    * The armed map is created on the first add across all instances.
    */
   public void addArmedListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (armedListeners == null) {
         armedListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) armedListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         armedListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removal from an instance with no armed listeners only trips assertions.
    */
   public void removeArmedListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert armedListeners != null;
      if (armedListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) armedListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               armedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Bypassed flag handle, keyed on bypassedKey.
    */
   public com.drarovan.ramona.core.BoolParamRef bypassedParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.BoolParamRef(this, getContext().bypassedKey());
   }

   public boolean getBypassed() {
      assert isValid();
      return bypassed;
   }

   /**
    * Public setter that forwards to applyBypassed.
    */
   public void setBypassed(final boolean value) {
      assert isValid();
      applyBypassed(value);
   }

   /**
    * Same notify, store, hook, fire order as the other flags, under bypassedKey.
    */
   protected void applyBypassed(final boolean value) {
      assert isValid();
      if (value != bypassed) {
         notifyChanging(getContext().bypassedKey(), this, value);
         final boolean oldValue = bypassed;
         bypassed = value;
         onBypassedChanged(oldValue);
         if (bypassedListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) bypassedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(bypassedParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onBypassedChanged(final boolean previous) {
      assert isValid();
   }

   private static HashMap bypassedListeners = null;

   /**
    * Adds to this instance's bypassed ListenerList, creating map and list when absent.
    */
   public void addBypassedListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (bypassedListeners == null) {
         bypassedListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) bypassedListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         bypassedListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Prunes the bypassed entry when no listeners remain.
    */
   public void removeBypassedListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert bypassedListeners != null;
      if (bypassedListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) bypassedListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               bypassedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Hold-time handle, keyed on holdTimeKey.
    */
   public com.drarovan.ramona.core.IntControl holdTimeParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.IntControl(this, getContext().holdTimeKey());
   }

   public int getHoldTime() {
      assert isValid();
      return holdTime;
   }

   /**
    * No lower bound: negative hold times pass the full-range clamp and are stored as given.
    */
   public void setHoldTime(final int value) {
      assert isValid();
      applyHoldTime(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * An unchanged hold time returns before notifyChanging.
    */
   protected void applyHoldTime(final int value) {
      assert value >= Integer.MIN_VALUE;
      assert value <= Integer.MAX_VALUE;
      assert isValid();
      if (value != holdTime) {
         notifyChanging(getContext().holdTimeKey(), this, value);
         final int oldValue = holdTime;
         holdTime = value;
         onHoldTimeChanged(oldValue);
         if (holdTimeListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) holdTimeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(holdTimeParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onHoldTimeChanged(final int previous) {
      assert isValid();
   }

   private static HashMap holdTimeListeners = null;

   /**
    * Hold-time listeners live in their own static map.
    */
   public void addHoldTimeListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (holdTimeListeners == null) {
         holdTimeListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) holdTimeListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         holdTimeListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeHoldTimeListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert holdTimeListeners != null;
      if (holdTimeListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) holdTimeListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               holdTimeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Priority handle, keyed on priorityKey.
    */
   public com.drarovan.ramona.core.IntControl priorityParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.IntControl(this, getContext().priorityKey());
   }

   public int getPriority() {
      assert isValid();
      return priority;
   }

   /**
    * Every int priority is accepted; the clamp spans the full int range.
    */
   public void setPriority(final int value) {
      assert isValid();
      applyPriority(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * Listeners see (handle, value, oldValue) only after onPriorityChanged has run.
    */
   protected void applyPriority(final int value) {
      assert value >= Integer.MIN_VALUE;
      assert value <= Integer.MAX_VALUE;
      assert isValid();
      if (value != priority) {
         notifyChanging(getContext().priorityKey(), this, value);
         final int oldValue = priority;
         priority = value;
         onPriorityChanged(oldValue);
         if (priorityListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) priorityListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(priorityParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onPriorityChanged(final int previous) {
      assert isValid();
   }

   private static HashMap priorityListeners = null;

   /**
    * Creates the priority map and this instance's list on first use.
    */
   public void addPriorityListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (priorityListeners == null) {
         priorityListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) priorityListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         priorityListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removePriorityListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert priorityListeners != null;
      if (priorityListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) priorityListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               priorityListeners.remove(this);
            }
         }
      }
   }

   /**
    * Minimum-velocity handle, keyed on minVelocityKey.
    */
   public com.drarovan.ramona.core.IntControl minVelocityParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.IntControl(this, getContext().minVelocityKey());
   }

   public int getMinVelocity() {
      assert isValid();
      return minVelocity;
   }

   /**
    * minVelocity and maxVelocity are set independently. For example, a min of 100 against the
    * default max of 0 is accepted.
    */
   public void setMinVelocity(final int value) {
      assert isValid();
      applyMinVelocity(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * Same sequence as the other int properties, under minVelocityKey.
    */
   protected void applyMinVelocity(final int value) {
      assert value >= Integer.MIN_VALUE;
      assert value <= Integer.MAX_VALUE;
      assert isValid();
      if (value != minVelocity) {
         notifyChanging(getContext().minVelocityKey(), this, value);
         final int oldValue = minVelocity;
         minVelocity = value;
         onMinVelocityChanged(oldValue);
         if (minVelocityListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) minVelocityListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(minVelocityParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onMinVelocityChanged(final int previous) {
      assert isValid();
   }

   private static HashMap minVelocityListeners = null;

   public void addMinVelocityListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (minVelocityListeners == null) {
         minVelocityListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) minVelocityListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         minVelocityListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeMinVelocityListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert minVelocityListeners != null;
      if (minVelocityListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) minVelocityListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               minVelocityListeners.remove(this);
            }
         }
      }
   }

   /**
    * Maximum-velocity handle, keyed on maxVelocityKey.
    */
   public com.drarovan.ramona.core.IntControl maxVelocityParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.IntControl(this, getContext().maxVelocityKey());
   }

   public int getMaxVelocity() {
      assert isValid();
      return maxVelocity;
   }

   /**
    * No check against minVelocity; any int is stored as given.
    */
   public void setMaxVelocity(final int value) {
      assert isValid();
      applyMaxVelocity(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * Only a different value triggers notifyChanging, the hook and the listeners.
    */
   protected void applyMaxVelocity(final int value) {
      assert value >= Integer.MIN_VALUE;
      assert value <= Integer.MAX_VALUE;
      assert isValid();
      if (value != maxVelocity) {
         notifyChanging(getContext().maxVelocityKey(), this, value);
         final int oldValue = maxVelocity;
         maxVelocity = value;
         onMaxVelocityChanged(oldValue);
         if (maxVelocityListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) maxVelocityListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(maxVelocityParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onMaxVelocityChanged(final int previous) {
      assert isValid();
   }

   private static HashMap maxVelocityListeners = null;

   public void addMaxVelocityListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (maxVelocityListeners == null) {
         maxVelocityListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) maxVelocityListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         maxVelocityListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeMaxVelocityListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert maxVelocityListeners != null;
      if (maxVelocityListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) maxVelocityListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               maxVelocityListeners.remove(this);
            }
         }
      }
   }

   /**
    * Root-key handle, keyed on rootKeyKey.
    */
   public com.drarovan.ramona.core.IntControl rootKeyParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.IntControl(this, getContext().rootKeyKey());
   }

   public int getRootKey() {
      assert isValid();
      return rootKey;
   }

   /**
    * Full-range clamp, so the root key is not limited to any smaller range here.
    */
   public void setRootKey(final int value) {
      assert isValid();
      applyRootKey(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * Notifies under rootKeyKey before the stored value changes.
    */
   protected void applyRootKey(final int value) {
      assert value >= Integer.MIN_VALUE;
      assert value <= Integer.MAX_VALUE;
      assert isValid();
      if (value != rootKey) {
         notifyChanging(getContext().rootKeyKey(), this, value);
         final int oldValue = rootKey;
         rootKey = value;
         onRootKeyChanged(oldValue);
         if (rootKeyListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) rootKeyListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(rootKeyParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onRootKeyChanged(final int previous) {
      assert isValid();
   }

   private static HashMap rootKeyListeners = null;

   public void addRootKeyListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (rootKeyListeners == null) {
         rootKeyListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) rootKeyListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         rootKeyListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeRootKeyListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert rootKeyListeners != null;
      if (rootKeyListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) rootKeyListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               rootKeyListeners.remove(this);
            }
         }
      }
   }

   /**
    * Looping flag handle, keyed on loopingKey.
    */
   public com.drarovan.ramona.core.BoolParamRef loopingParameter() {
      assert isValid();
      return new com.drarovan.ramona.core.BoolParamRef(this, getContext().loopingKey());
   }

   public boolean getLooping() {
      assert isValid();
      return looping;
   }

   /**
    * Public setter that forwards to applyLooping.
    */
   public void setLooping(final boolean value) {
      assert isValid();
      applyLooping(value);
   }

   /**
    * Only a real flip of looping reaches notifyChanging and the listeners.
    */
   protected void applyLooping(final boolean value) {
      assert isValid();
      if (value != looping) {
         notifyChanging(getContext().loopingKey(), this, value);
         final boolean oldValue = looping;
         looping = value;
         onLoopingChanged(oldValue);
         if (loopingListeners != null) {
            final unnamed.ListenerList listeners = (unnamed.ListenerList) loopingListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(loopingParameter(), value, oldValue);
            }
         }
      }
   }

   protected void onLoopingChanged(final boolean previous) {
      assert isValid();
   }

   private static HashMap loopingListeners = null;

   /**
    * Looping listeners are kept per instance in their own static map.
    */
   public void addLoopingListener(final unnamed.ChangeListener listener) {
      assert listener != null;
      assert isValid();
      if (loopingListeners == null) {
         loopingListeners = new HashMap();
      }
      unnamed.ListenerList listeners = (unnamed.ListenerList) loopingListeners.get(this);
      if (listeners == null) {
         listeners = new unnamed.ListenerList();
         loopingListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Drops the looping entry for this instance when its count reaches zero.
    */
   public void removeLoopingListener(final unnamed.ChangeListener listener) {
      assert isValid();
      assert loopingListeners != null;
      if (loopingListeners != null) {
         unnamed.ListenerList listeners = (unnamed.ListenerList) loopingListeners.get(this);
         assert listeners != null;
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               loopingListeners.remove(this);
            }
         }
      }
   }

   /**
    * Casts the element to Region and passes it to the subclass hook. A non-Region Element throws
    * ClassCastException before the hook runs. The zones list is not touched.
    */
   public void zoneAdded(final Element element) {
      onZoneAdded((Region) element);
   }

   /**
    * Implemented by subclasses to react to a zone being added.
    */
   protected abstract void onZoneAdded(final Region p0);

   /**
    * Same cast-and-forward as zoneAdded; it does not remove anything from zones itself.
    */
   public void zoneRemoved(final Element element) {
      onZoneRemoved((Region) element);
   }

   /**
    * Implemented by subclasses to react to a zone being removed.
    */
   protected abstract void onZoneRemoved(final Region p0);

   /**
    * Returns the object from asRegisteredTarget instead of calling super.clone(), so no field copy
    * is made here.
    */
   @Override
   public Object clone() {
      return asRegisteredTarget();
   }

   /**
    * Both offsets default to 0; setOffsets and the apply methods are what write them.
    */
   protected int startOffset = 0;
   protected int endOffset = 0;
   /**
    * sampleRate starts at 44100.0 and blockSize at 256; the other numeric fields start at 0.
    */
   protected double sampleRate = 44100.0;
   protected int pitch = 0;
   protected int blockSize = 256;
   /**
    * Stored as a short; values written through applyTuning stay within [-2048, 2048].
    */
   protected short tuning = 0;
   /**
    * Both lists stay null until the first insert and return to null after a clear, so code reading
    * them directly must handle null.
    */
   protected List zones;
   protected List layers;
   /**
    * All boolean properties default to false.
    */
   protected boolean enabled = false;
   /**
    * Plain references rather than attached children; they stay null until set.
    */
   protected Region primary;
   protected Region secondary;
   protected boolean active = false;
   protected boolean armed = false;
   protected boolean bypassed = false;
   /**
    * Default 0 for each of these ints; min and max velocity therefore both start at 0.
    */
   protected int holdTime = 0;
   protected int priority = 0;
   protected int minVelocity = 0;
   protected int maxVelocity = 0;
   protected int rootKey = 0;
   /**
    * Looping defaults to false, like the other flags.
    */
   protected boolean looping = false;
}
