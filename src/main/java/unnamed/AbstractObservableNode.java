/*
 * Defines an abstract document node that holds six string properties, three ordered child lists, a
 * map of children created on demand per key, and a set of recorded actions. A property setter
 * brackets its change in an EditRecorder begin/end pair when a recorder exists for the node. It
 * then goes through apply and change steps, which record the value change, store it, run a
 * subclass hook and notify listeners registered for that node. List edits follow the same shape:
 * record the edit, change the list, set or clear the child's parent, and fire an index-range event
 * to that node's child listeners. Action methods record their arguments and delegate to abstract
 * apply methods that subclasses implement, while setTag may go through a dispatcher instead. Lanes
 * come from the subclass's createLanes on load, or after deserialization if none exist yet.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ReferenceItemModel;
import com.drarovan.ramona.core.ActionRef;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.ObjectEntry;
import com.drarovan.ramona.core.ObjectLookup;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the lane defaults, the keyed child factory and every apply method for the
 * actions. This class owns the bookkeeping around those: recording, parent links, hooks and
 * events.
 */
public abstract class AbstractObservableNode extends DocumentNode implements Describable {
   // Listener registries are static and keyed by node instance; they are created on first use.
   private static HashMap titleListeners;
   /**
    * The default differs from the other strings. Because changes are compared with equals, calling
    * setTitle("Init") on a fresh node records nothing and fires nothing.
    */
   protected String title = "Init";
   private static HashMap labelListeners;
   /**
    * Starts empty, so setLabel("") on a fresh node is a no-op apart from the recorder bracket.
    */
   protected String label = "";
   private static HashMap shortNameListeners;
   protected String shortName = "";
   private static HashMap formatListeners;
   protected String format = "";
   private static HashMap pathListeners;
   protected String path = "";
   private static HashMap codeListeners;
   protected String code = "";
   private static HashMap bandsListeners;
   /**
    * Null until the first insertBand, and null again after removeAllBands. Every reader treats
    * null as an empty list.
    */
   protected List bands;
   private static HashMap lanesListeners;
   /**
    * Filled with this node's own copy of createLanes() in onLoad or deserialize. It becomes null
    * after removeAllLanes.
    */
   protected List lanes;
   private static HashMap slotsListeners;
   /**
    * Follows the same null-means-empty rule as bands.
    */
   protected List slots;
   /**
    * Keeps keys in first-request order. Entries are only added, by getChildByKey; nothing in this
    * class removes them.
    */
   protected final Map childrenByKey = new LinkedHashMap();
   /**
    * Built once in the constructor and returned as the same instance by getObserver.
    */
   protected final BindingParameter observer;

   protected AbstractObservableNode() {
      // getContext reads the descriptor from ServiceRegistry2, so the observer is tied to whatever
      // childrenKey that descriptor reports at construction time.
      this.observer = new BindingParameter(this, this.getContext().childrenKey());
   }

   /**
    * Final and empty, so subclasses cannot hook in at this point. They use onLoad or deserialize
    * instead.
    */
   protected final void onInitialize() {
   }

   @Override
   protected void onLoad() {
      // The superclass load runs first, so lanes are built only after the base node is loaded.
      super.onLoad();
      List createdLanes = this.createLanes();
      // Copies the returned list so later insertLane and detachLane calls change a list owned by
      // this node, not the list createLanes handed back.
      this.lanes = new ArrayList(createdLanes);

      for(Lane lane : (List<Lane>)this.lanes) {
         // Only links the parent. Unlike insertLane, these default lanes produce no recordInsert,
         // no onChildAdded and no listener event.
         lane.setParent(this.getContext().lanesKey(), this);
      }

   }

   protected abstract List createLanes();

   protected abstract KeyedChild createChild();

   @Override
   public void deserialize(SerialState state) throws InvalidDocumentException {
      // The superclass restores its state first. Lanes are then created only when still null.
      super.deserialize(state);
      // Lanes are null when onLoad has not built them, or after removeAllLanes set them to null.
      // In either case the subclass defaults are rebuilt here, linked the same way as in onLoad.
      if(this.lanes == null) {
         List createdLanes = this.createLanes();
         this.lanes = new ArrayList(createdLanes);

         for(Lane lane : (List<Lane>)this.lanes) {
            lane.setParent(this.getContext().lanesKey(), this);
         }
      }

   }

   public HostNode resolveHost() {
      // Casts this to HostNode (and StyleValue) before asking the descriptor to resolve it. A
      // concrete subclass that is not a HostNode fails here with ClassCastException.
      return (HostNode)ServiceRegistry2.getDescriptor().resolve((StyleValue)(HostNode)this);
   }

   public NodeDescriptor getContext() {
      // Looked up from the registry on every call rather than cached in a field. Every key used by
      // the property, list and action methods passes through here.
      return ServiceRegistry2.getDescriptor();
   }

   @Override
   public NameParameter titleProperty() {
      assert this.isAccessible();

      // Builds a new NameParameter on each call. The recorder and the listeners each receive their
      // own instance naming the same node and title key.
      return new NameParameter(this, this.getContext().titleKey());
   }

   @Override
   public String getTitle() {
      assert this.isAccessible();

      return this.title;
   }

   @Override
   public final void setTitle(String value) {
      assert this.isAccessible();

      // The recorder is null when nothing records edits for this node, and then the change is
      // applied bare. There is no finally, so an exception from applyTitle skips endSet.
      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         recorder.beginSet(this.titleProperty(), value);
      }

      // applyTitle is the overridable step between the final setter and changeTitle. Subclasses
      // can adjust the value or add work there, and it still runs inside the recorder bracket.
      this.applyTitle(value);
      if(recorder != null) {
         recorder.endSet();
      }

   }

   protected void applyTitle(String value) {
      assert this.isAccessible();

      this.changeTitle(value);
   }

   /**
    * Null is rejected only by the assertion. With assertions disabled, a null value throws
    * NullPointerException at the equals call below.
    */
   protected void changeTitle(String value) {
      assert this.isAccessible();

      assert value != null;

      // An equal value ends the change here: no record, no hook, no event. For example, with title
      // "A", setTitle("A") only opens and closes the recorder bracket.
      if(!value.equals(this.title)) {
         // Recorded while the field still holds the old value, before any hook or listener runs.
         this.recordValueChange(this.getContext().titleKey(), this, value);
         String oldValue = this.title;
         this.title = value;
         // The subclass hook sees the new value already stored and gets the old one as its
         // argument. It runs before any listener is told.
         this.onTitleChanged(oldValue);
         if(titleListeners != null) {
            ListenerList listeners = (ListenerList)titleListeners.get(this);
            if(listeners != null) {
               // Listeners get the property, then the new value, then the old one.
               listeners.fireValueChanged(this.titleProperty(), value, oldValue);
            }
         }
      }

   }

   /**
    * The default hook does nothing. Override it to react to a title change without registering a
    * listener.
    */
   protected void onTitleChanged(String oldValue) {
      assert this.isAccessible();

   }

   public void addTitleListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      // The static map is created on the first registration for any node, and its per-node list on
      // the first registration for that node.
      if(titleListeners == null) {
         titleListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)titleListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         titleListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeTitleListener(ChangeListener listener) {
      assert this.isAccessible();

      // Expects a prior registration. With assertions off, the null checks below make removing
      // from an unregistered node a no-op.
      assert titleListeners != null;

      if(titleListeners != null) {
         ListenerList listeners = (ListenerList)titleListeners.get(this);
         assert listeners != null;

         if(listeners != null) {
            listeners.removeListener(listener);
            // The per-node entry is removed once empty. Otherwise the static map would keep the
            // node reachable after its last listener left.
            if(listeners.getListenerCount() == 0) {
               titleListeners.remove(this);
            }
         }
      }

   }

   public NameParameter labelProperty() {
      assert this.isAccessible();

      return new NameParameter(this, this.getContext().labelKey());
   }

   @Override
   public String getLabel() {
      assert this.isAccessible();

      return this.label;
   }

   @Override
   public final void setLabel(String value) {
      assert this.isAccessible();

      // Same bracketing as the title setter, under the label key. Nested edits made by applyLabel
      // fall inside this one recorded set.
      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         recorder.beginSet(this.labelProperty(), value);
      }

      this.applyLabel(value);
      if(recorder != null) {
         recorder.endSet();
      }

   }

   protected void applyLabel(String value) {
      assert this.isAccessible();

      this.changeLabel(value);
   }

   protected void changeLabel(String value) {
      assert this.isAccessible();

      assert value != null;

      // The empty default means the first non-empty label always counts as a change.
      if(!value.equals(this.label)) {
         this.recordValueChange(this.getContext().labelKey(), this, value);
         String oldValue = this.label;
         this.label = value;
         this.onLabelChanged(oldValue);
         // The static map is null until some node registers a label listener. This guard skips
         // notification in that case.
         if(labelListeners != null) {
            ListenerList listeners = (ListenerList)labelListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.labelProperty(), value, oldValue);
            }
         }
      }

   }

   protected void onLabelChanged(String oldValue) {
      assert this.isAccessible();

   }

   public void addLabelListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(labelListeners == null) {
         labelListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)labelListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         // Registration is per node instance. Listeners on one node never hear another node's
         // label changes.
         labelListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeLabelListener(ChangeListener listener) {
      assert this.isAccessible();

      assert labelListeners != null;

      if(labelListeners != null) {
         ListenerList listeners = (ListenerList)labelListeners.get(this);
         assert listeners != null;

         if(listeners != null) {
            listeners.removeListener(listener);
            // Emptying the list drops the node's entry, so a later addLabelListener starts a fresh
            // ListenerList.
            if(listeners.getListenerCount() == 0) {
               labelListeners.remove(this);
            }
         }
      }

   }

   public NameParameter shortNameProperty() {
      assert this.isAccessible();

      return new NameParameter(this, this.getContext().shortNameKey());
   }

   @Override
   public String getShortName() {
      assert this.isAccessible();

      return this.shortName;
   }

   @Override
   public final void setShortName(String value) {
      assert this.isAccessible();

      // Same bracketing as the other setters, under the short-name key.
      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         recorder.beginSet(this.shortNameProperty(), value);
      }

      this.applyShortName(value);
      if(recorder != null) {
         recorder.endSet();
      }

   }

   protected void applyShortName(String value) {
      assert this.isAccessible();

      this.changeShortName(value);
   }

   protected void changeShortName(String value) {
      assert this.isAccessible();

      assert value != null;

      // Only an unequal value is recorded, stored and announced. Setting the same short name twice
      // fires once.
      if(!value.equals(this.shortName)) {
         this.recordValueChange(this.getContext().shortNameKey(), this, value);
         String oldValue = this.shortName;
         this.shortName = value;
         // The hook runs before listeners, so any state it updates is already in place when they
         // are called.
         this.onShortNameChanged(oldValue);
         if(shortNameListeners != null) {
            ListenerList listeners = (ListenerList)shortNameListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.shortNameProperty(), value, oldValue);
            }
         }
      }

   }

   protected void onShortNameChanged(String oldValue) {
      assert this.isAccessible();

   }

   public void addShortNameListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(shortNameListeners == null) {
         shortNameListeners = new HashMap();
      }

      // The per-node list is reused across registrations for this node.
      ListenerList listeners = (ListenerList)shortNameListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         shortNameListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeShortNameListener(ChangeListener listener) {
      assert this.isAccessible();

      assert shortNameListeners != null;

      if(shortNameListeners != null) {
         ListenerList listeners = (ListenerList)shortNameListeners.get(this);
         assert listeners != null;

         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               shortNameListeners.remove(this);
            }
         }
      }

   }

   public NameParameter formatProperty() {
      assert this.isAccessible();

      return new NameParameter(this, this.getContext().formatKey());
   }

   @Override
   public String getFormat() {
      assert this.isAccessible();

      return this.format;
   }

   @Override
   public final void setFormat(String value) {
      assert this.isAccessible();

      // Same bracketing as the other setters, under the format key.
      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         recorder.beginSet(this.formatProperty(), value);
      }

      this.applyFormat(value);
      if(recorder != null) {
         recorder.endSet();
      }

   }

   protected void applyFormat(String value) {
      assert this.isAccessible();

      this.changeFormat(value);
   }

   protected void changeFormat(String value) {
      assert this.isAccessible();

      assert value != null;

      // Equal values end the change without a record or an event.
      if(!value.equals(this.format)) {
         this.recordValueChange(this.getContext().formatKey(), this, value);
         String oldValue = this.format;
         this.format = value;
         this.onFormatChanged(oldValue);
         if(formatListeners != null) {
            ListenerList listeners = (ListenerList)formatListeners.get(this);
            if(listeners != null) {
               // Sent only to listeners registered on this node's format.
               listeners.fireValueChanged(this.formatProperty(), value, oldValue);
            }
         }
      }

   }

   protected void onFormatChanged(String oldValue) {
      assert this.isAccessible();

   }

   public void addFormatListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(formatListeners == null) {
         formatListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)formatListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         formatListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeFormatListener(ChangeListener listener) {
      assert this.isAccessible();

      assert formatListeners != null;

      if(formatListeners != null) {
         ListenerList listeners = (ListenerList)formatListeners.get(this);
         assert listeners != null;

         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               // An emptied list removes the node's entry from the format map.
               formatListeners.remove(this);
            }
         }
      }

   }

   public NameParameter pathProperty() {
      assert this.isAccessible();

      return new NameParameter(this, this.getContext().pathKey());
   }

   @Override
   public String getPath() {
      assert this.isAccessible();

      return this.path;
   }

   @Override
   public final void setPath(String value) {
      assert this.isAccessible();

      // Same bracketing as the other setters, under the path key.
      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         recorder.beginSet(this.pathProperty(), value);
      }

      this.applyPath(value);
      if(recorder != null) {
         recorder.endSet();
      }

   }

   protected void applyPath(String value) {
      assert this.isAccessible();

      this.changePath(value);
   }

   protected void changePath(String value) {
      assert this.isAccessible();

      assert value != null;

      // The path is compared as a whole string by equals. Any difference, even in case, counts as
      // a change.
      if(!value.equals(this.path)) {
         this.recordValueChange(this.getContext().pathKey(), this, value);
         String oldValue = this.path;
         this.path = value;
         this.onPathChanged(oldValue);
         if(pathListeners != null) {
            ListenerList listeners = (ListenerList)pathListeners.get(this);
            if(listeners != null) {
               // Listeners see the new path and the old one, in that order.
               listeners.fireValueChanged(this.pathProperty(), value, oldValue);
            }
         }
      }

   }

   protected void onPathChanged(String oldValue) {
      assert this.isAccessible();

   }

   public void addPathListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(pathListeners == null) {
         pathListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)pathListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         pathListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removePathListener(ChangeListener listener) {
      assert this.isAccessible();

      assert pathListeners != null;

      if(pathListeners != null) {
         ListenerList listeners = (ListenerList)pathListeners.get(this);
         assert listeners != null;

         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               // Clears this node's entry once its last path listener is gone.
               pathListeners.remove(this);
            }
         }
      }

   }

   public NameParameter codeProperty() {
      assert this.isAccessible();

      return new NameParameter(this, this.getContext().codeKey());
   }

   public String getCode() {
      assert this.isAccessible();

      return this.code;
   }

   public final void setCode(String value) {
      assert this.isAccessible();

      // Same bracketing as the other setters, under the code key.
      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         recorder.beginSet(this.codeProperty(), value);
      }

      this.applyCode(value);
      if(recorder != null) {
         recorder.endSet();
      }

   }

   protected void applyCode(String value) {
      assert this.isAccessible();

      this.changeCode(value);
   }

   protected void changeCode(String value) {
      assert this.isAccessible();

      assert value != null;

      // Equal values end the change without a record or an event.
      if(!value.equals(this.code)) {
         this.recordValueChange(this.getContext().codeKey(), this, value);
         String oldValue = this.code;
         this.code = value;
         this.onCodeChanged(oldValue);
         if(codeListeners != null) {
            ListenerList listeners = (ListenerList)codeListeners.get(this);
            if(listeners != null) {
               // Notifies only this node's code listeners, with the new and old values.
               listeners.fireValueChanged(this.codeProperty(), value, oldValue);
            }
         }
      }

   }

   protected void onCodeChanged(String oldValue) {
      assert this.isAccessible();

   }

   public void addCodeListener(ChangeListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(codeListeners == null) {
         codeListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)codeListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         codeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeCodeListener(ChangeListener listener) {
      assert this.isAccessible();

      assert codeListeners != null;

      if(codeListeners != null) {
         ListenerList listeners = (ListenerList)codeListeners.get(this);
         assert listeners != null;

         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               // Drops this node from the code map when its list empties.
               codeListeners.remove(this);
            }
         }
      }

   }

   public List getBands() {
      assert this.isAccessible();

      // Returns a read-only view. Callers cannot edit the list through it, and it follows later
      // inserts on the same list; when bands is null it is EMPTY_LIST.
      return (List)(this.bands == null?Collections.EMPTY_LIST:Collections.unmodifiableList(this.bands));
   }

   @Override
   public ListParamRef bandsProperty() {
      assert this.isAccessible();

      return new ListParamRef(this, this.getContext().bandsKey());
   }

   public int getBandCount() {
      assert this.isAccessible();

      // A null list counts as zero. This is the upper bound that appendBand and insertBand use.
      return this.bands == null?0:this.bands.size();
   }

   /**
    * The range is checked only by assertions. Without them, a bad index, or any index while bands
    * is null, throws from the list access.
    */
   public EntryNode getBand(int index) {
      assert index >= 0;

      assert index < this.getBandCount();

      assert this.isAccessible();

      return (EntryNode)this.bands.get(index);
   }

   public int indexOfBand(EntryModel band) {
      assert band != null;

      assert band instanceof EntryNode;

      assert this.isAccessible();

      // Uses List.indexOf, so the match is by equals. Gives -1 when the band is absent or the list
      // is null.
      return this.bands == null?-1:this.bands.indexOf(band);
   }

   public void addBand(EntryNode band, int index) {
      assert this.isAccessible();

      this.insertBand(band, index);
   }

   /**
    * Appends by inserting at the current count. With three bands, the new one goes in at index 3.
    */
   public final void appendBand(EntryNode band) {
      assert this.isAccessible();

      this.addBand(band, this.getBandCount());
   }

   public void clearBands() {
      assert this.isAccessible();

      this.removeAllBands();
   }

   /**
    * Looks up the index here and passes it, with the flag unchanged, to detachBand. An absent band
    * yields -1, which the assertions reject; without them the removal throws.
    */
   public void removeBand(EntryNode band, boolean flag) {
      assert this.isAccessible();

      this.detachBand(band, this.bands.indexOf(band), flag);
   }

   /**
    * Preconditions: non-null, not already present, not parented anywhere, and an index from 0 to
    * the count inclusive.
    */
   public void insertBand(EntryNode band, int index) {
      assert band != null;

      assert this.bands == null || !this.bands.contains(band);

      assert band.getParent() == null;

      assert index >= 0 && index <= this.getBandCount();

      assert this.isAccessible();

      // Lazily creates the list, so the first insert after construction or a clear starts fresh.
      if(this.bands == null) {
         this.bands = new ArrayList();
      }

      // Recorded before the list changes, with the index the band will take.
      this.recordInsert(this.getContext().bandsKey(), this, band, index);
      this.bands.add(index, band);
      // The parent link is set only after the band is in the list, then the subclass's
      // onChildAdded runs, and only then do listeners hear of it.
      band.setParent(this.getContext().bandsKey(), this);
      this.onChildAdded(band);
      if(bandsListeners != null) {
         ChildEventList listeners = (ChildEventList)bandsListeners.get(this);
         if(listeners != null) {
            // A single-item event. With two bands, inserting at index 1 fires (ref, 1, 1).
            listeners.fireAdded(new ListParamRef(this, this.getContext().bandsKey()), index, 1);
         }
      }

   }

   /**
    * The order is record, notify, then remove. Listeners therefore see the band still at its index
    * when the removal is announced.
    */
   protected void detachBand(EntryNode band, int index, boolean flag) {
      assert band != null;

      assert this.bands != null;

      assert this.bands.contains(band);

      assert band.getParent() == this;

      assert index >= 0 && index < this.bands.size();

      // Both index and identity must agree, so a stale index cannot remove a different band.
      assert ((EntryNode)this.bands.get(index)).equals(band);

      assert this.isAccessible();

      this.recordRemove(this.getContext().bandsKey(), this, band, index, flag);
      if(bandsListeners != null) {
         ChildEventList listeners = (ChildEventList)bandsListeners.get(this);
         if(listeners != null) {
            listeners.fireRemoved(new ListParamRef(this, this.getContext().bandsKey()), index, 1);
         }
      }

      this.bands.remove(index);
      // Clearing the parent leaves the band free to be inserted elsewhere, which insertBand's
      // parent precondition requires.
      band.setParent((ParentRef)null, (ChangeContext)null);
   }

   protected void removeAllBands() {
      assert this.isAccessible();

      // An absent or empty list does nothing: nothing is recorded and no event fires.
      if(this.bands != null && !this.bands.isEmpty()) {
         // A clear is recorded as one edit rather than one removal per band.
         this.recordClear(this.getContext().bandsKey(), this);
         if(bandsListeners != null) {
            ChildEventList listeners = (ChildEventList)bandsListeners.get(this);
            if(listeners != null) {
               // One event covers the whole range. With four bands it fires (ref, 0, 4) before any
               // parent link is cut.
               listeners.fireRemoved(new ListParamRef(this, this.getContext().bandsKey()), 0, this.bands.size());
            }
         }

         for(EntryNode band : (List<EntryNode>)this.bands) {
            band.setParent((ParentRef)null, (ChangeContext)null);
         }

         // The list is dropped rather than emptied, and the next insert builds a new one.
         this.bands = null;
      }

   }

   public void addBandsListener(ChildListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(bandsListeners == null) {
         bandsListeners = new HashMap();
      }

      ChildEventList listeners = (ChildEventList)bandsListeners.get(this);
      if(listeners == null) {
         listeners = new ChildEventList();
         bandsListeners.put(this, listeners);
      }

      // ChildEventList tracks listeners together with the property they watch, so the property
      // reference goes in with each one.
      listeners.addListener(this.bandsProperty(), listener);
   }

   public void removeBandsListener(ChildListener listener) {
      assert listener != null;

      assert this.isAccessible();

      assert bandsListeners != null;

      if(bandsListeners != null) {
         ChildEventList listeners = (ChildEventList)bandsListeners.get(this);
         assert listeners != null;

         if(listeners != null) {
            listeners.removeListener(this.bandsProperty(), listener);
            // Here emptiness is the test for dropping the node's entry.
            if(listeners.isEmpty()) {
               bandsListeners.remove(this);
            }
         }
      }

   }

   public List getLanes() {
      assert this.isAccessible();

      // A read-only view of the lanes, or EMPTY_LIST when none exist.
      return (List)(this.lanes == null?Collections.EMPTY_LIST:Collections.unmodifiableList(this.lanes));
   }

   public ListParamRef lanesProperty() {
      assert this.isAccessible();

      return new ListParamRef(this, this.getContext().lanesKey());
   }

   public int getLaneCount() {
      assert this.isAccessible();

      // Zero when lanes is null, as after removeAllLanes.
      return this.lanes == null?0:this.lanes.size();
   }

   public Lane getLane(int index) {
      assert index >= 0;

      assert index < this.getLaneCount();

      assert this.isAccessible();

      return (Lane)this.lanes.get(index);
   }

   public int indexOfLane(LaneModel lane) {
      assert lane != null;

      assert lane instanceof Lane;

      assert this.isAccessible();

      // Gives -1 when absent or when there are no lanes.
      return this.lanes == null?-1:this.lanes.indexOf(lane);
   }

   public void addLane(Lane lane, int index) {
      assert this.isAccessible();

      this.insertLane(lane, index);
   }

   public final void appendLane(Lane lane) {
      assert this.isAccessible();

      // Appends at the end by using the current lane count as the index.
      this.addLane(lane, this.getLaneCount());
   }

   public void clearLanes() {
      assert this.isAccessible();

      this.removeAllLanes();
   }

   /**
    * Same preconditions and ordering as insertBand, under the lanes key.
    */
   public void insertLane(Lane lane, int index) {
      assert lane != null;

      assert this.lanes == null || !this.lanes.contains(lane);

      assert lane.getParent() == null;

      assert index >= 0 && index <= this.getLaneCount();

      assert this.isAccessible();

      if(this.lanes == null) {
         this.lanes = new ArrayList();
      }

      // Recorded before the list is changed, unlike the default lanes linked in onLoad.
      this.recordInsert(this.getContext().lanesKey(), this, lane, index);
      this.lanes.add(index, lane);
      lane.setParent(this.getContext().lanesKey(), this);
      this.onChildAdded(lane);
      if(lanesListeners != null) {
         ChildEventList listeners = (ChildEventList)lanesListeners.get(this);
         if(listeners != null) {
            listeners.fireAdded(new ListParamRef(this, this.getContext().lanesKey()), index, 1);
         }
      }

   }

   /**
    * Announces the removal while the lane is still present, then removes it and clears its parent.
    */
   protected void detachLane(Lane lane, int index, boolean flag) {
      assert lane != null;

      assert this.lanes != null;

      assert this.lanes.contains(lane);

      assert lane.getParent() == this;

      assert index >= 0 && index < this.lanes.size();

      assert ((Lane)this.lanes.get(index)).equals(lane);

      assert this.isAccessible();

      this.recordRemove(this.getContext().lanesKey(), this, lane, index, flag);
      if(lanesListeners != null) {
         ChildEventList listeners = (ChildEventList)lanesListeners.get(this);
         if(listeners != null) {
            listeners.fireRemoved(new ListParamRef(this, this.getContext().lanesKey()), index, 1);
         }
      }

      this.lanes.remove(index);
      lane.setParent((ParentRef)null, (ChangeContext)null);
   }

   protected void removeAllLanes() {
      assert this.isAccessible();

      // Clearing sets lanes to null, so a later deserialize rebuilds the subclass defaults through
      // createLanes.
      if(this.lanes != null && !this.lanes.isEmpty()) {
         this.recordClear(this.getContext().lanesKey(), this);
         if(lanesListeners != null) {
            ChildEventList listeners = (ChildEventList)lanesListeners.get(this);
            if(listeners != null) {
               // One event covers every lane, from index 0 across the full count.
               listeners.fireRemoved(new ListParamRef(this, this.getContext().lanesKey()), 0, this.lanes.size());
            }
         }

         for(Lane lane : (List<Lane>)this.lanes) {
            lane.setParent((ParentRef)null, (ChangeContext)null);
         }

         this.lanes = null;
      }

   }

   public void addLanesListener(ChildListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(lanesListeners == null) {
         lanesListeners = new HashMap();
      }

      ChildEventList listeners = (ChildEventList)lanesListeners.get(this);
      if(listeners == null) {
         listeners = new ChildEventList();
         lanesListeners.put(this, listeners);
      }

      // Registered against the lanes property reference, alongside this node's other lane
      // listeners.
      listeners.addListener(this.lanesProperty(), listener);
   }

   public void removeLanesListener(ChildListener listener) {
      assert listener != null;

      assert this.isAccessible();

      assert lanesListeners != null;

      if(lanesListeners != null) {
         ChildEventList listeners = (ChildEventList)lanesListeners.get(this);
         assert listeners != null;

         if(listeners != null) {
            listeners.removeListener(this.lanesProperty(), listener);
            // The node's entry is removed once no lane listeners remain.
            if(listeners.isEmpty()) {
               lanesListeners.remove(this);
            }
         }
      }

   }

   @Override
   public List getSlots() {
      assert this.isAccessible();

      // A read-only view, or EMPTY_LIST while slots is null.
      return (List)(this.slots == null?Collections.EMPTY_LIST:Collections.unmodifiableList(this.slots));
   }

   @Override
   public ListParamRef slotsProperty() {
      assert this.isAccessible();

      return new ListParamRef(this, this.getContext().slotsKey());
   }

   public int getSlotCount() {
      assert this.isAccessible();

      // Zero before the first slot is inserted and after a clear.
      return this.slots == null?0:this.slots.size();
   }

   public EntryNode getSlot(int index) {
      assert index >= 0;

      assert index < this.getSlotCount();

      assert this.isAccessible();

      // Assertions guard the index. Without them, an out-of-range index throws from the list
      // access.
      return (EntryNode)this.slots.get(index);
   }

   public int indexOfSlot(EntryModel slot) {
      assert slot != null;

      assert slot instanceof EntryNode;

      assert this.isAccessible();

      // Matches by equals, and gives -1 when absent or when no list exists.
      return this.slots == null?-1:this.slots.indexOf(slot);
   }

   public void addSlot(EntryNode slot, int index) {
      assert this.isAccessible();

      this.insertSlot(slot, index);
   }

   public final void appendSlot(EntryNode slot) {
      assert this.isAccessible();

      // Inserts at the current count. With no slots, this is index 0.
      this.addSlot(slot, this.getSlotCount());
   }

   public void clearSlots() {
      assert this.isAccessible();

      this.removeAllSlots();
   }

   /**
    * Same preconditions and order as insertBand, under the slots key.
    */
   public void insertSlot(EntryNode slot, int index) {
      assert slot != null;

      assert this.slots == null || !this.slots.contains(slot);

      assert slot.getParent() == null;

      assert index >= 0 && index <= this.getSlotCount();

      assert this.isAccessible();

      if(this.slots == null) {
         this.slots = new ArrayList();
      }

      this.recordInsert(this.getContext().slotsKey(), this, slot, index);
      this.slots.add(index, slot);
      // The parent is linked after the slot is in the list, before onChildAdded and the listener
      // event.
      slot.setParent(this.getContext().slotsKey(), this);
      this.onChildAdded(slot);
      if(slotsListeners != null) {
         ChildEventList listeners = (ChildEventList)slotsListeners.get(this);
         if(listeners != null) {
            listeners.fireAdded(new ListParamRef(this, this.getContext().slotsKey()), index, 1);
         }
      }

   }

   /**
    * Removes one slot at a known index, recording and notifying before the list changes.
    */
   protected void detachSlot(EntryNode slot, int index, boolean flag) {
      assert slot != null;

      assert this.slots != null;

      assert this.slots.contains(slot);

      assert slot.getParent() == this;

      assert index >= 0 && index < this.slots.size();

      assert ((EntryNode)this.slots.get(index)).equals(slot);

      assert this.isAccessible();

      this.recordRemove(this.getContext().slotsKey(), this, slot, index, flag);
      if(slotsListeners != null) {
         ChildEventList listeners = (ChildEventList)slotsListeners.get(this);
         if(listeners != null) {
            listeners.fireRemoved(new ListParamRef(this, this.getContext().slotsKey()), index, 1);
         }
      }

      this.slots.remove(index);
      slot.setParent((ParentRef)null, (ChangeContext)null);
   }

   protected void removeAllSlots() {
      assert this.isAccessible();

      // No record and no event when there is nothing to clear.
      if(this.slots != null && !this.slots.isEmpty()) {
         this.recordClear(this.getContext().slotsKey(), this);
         if(slotsListeners != null) {
            ChildEventList listeners = (ChildEventList)slotsListeners.get(this);
            if(listeners != null) {
               listeners.fireRemoved(new ListParamRef(this, this.getContext().slotsKey()), 0, this.slots.size());
            }
         }

         for(EntryNode slot : (List<EntryNode>)this.slots) {
            slot.setParent((ParentRef)null, (ChangeContext)null);
         }

         // The list is set to null, so getSlots returns EMPTY_LIST afterwards.
         this.slots = null;
      }

   }

   public void addSlotsListener(ChildListener listener) {
      assert listener != null;

      assert this.isAccessible();

      if(slotsListeners == null) {
         slotsListeners = new HashMap();
      }

      ChildEventList listeners = (ChildEventList)slotsListeners.get(this);
      if(listeners == null) {
         listeners = new ChildEventList();
         slotsListeners.put(this, listeners);
      }

      // Registers against the slots property reference for this node.
      listeners.addListener(this.slotsProperty(), listener);
   }

   public void removeSlotsListener(ChildListener listener) {
      assert listener != null;

      assert this.isAccessible();

      assert slotsListeners != null;

      if(slotsListeners != null) {
         ChildEventList listeners = (ChildEventList)slotsListeners.get(this);
         assert listeners != null;

         if(listeners != null) {
            listeners.removeListener(this.slotsProperty(), listener);
            if(listeners.isEmpty()) {
               // Drops the node's entry from the slots map once empty.
               slotsListeners.remove(this);
            }
         }
      }

   }

   public KeyedChild resolveDefaultChild() {
      assert this.isAccessible();

      // Finds this node's lookup entry and uses its key. An absent entry fails the assertion, or
      // throws NullPointerException when assertions are off.
      ObjectEntry entry = ObjectLookup.find((DocumentObject)this);

      assert entry != null;

      return this.getChildByKey(entry.getKey());
   }

   // Children are created lazily, one per key.
   public KeyedChild getChildByKey(String key) {
      assert key != null;

      // Keys must be non-empty. Any other string is accepted, and each distinct key gets its own
      // child.
      assert !key.isEmpty();

      assert this.isAccessible();

      KeyedChild child = (KeyedChild)this.childrenByKey.get(key);
      if(child == null) {
         // The factory runs only on a miss. Calling getChildByKey("a") twice runs createChild once
         // and returns the same child both times.
         child = this.createChild();
         // The child is stored before it is parented and adopted, so a nested lookup for the same
         // key during adoption finds it.
         this.childrenByKey.put(key, child);
         child.setParent(this.getContext().childrenKey(), this);
         this.adoptChild(child);
      }

      return child;
   }

   public BindingParameter getObserver() {
      assert this.isAccessible();

      return this.observer;
   }

   public ActionRef rangeAction() {
      assert this.isAccessible();

      return new ActionRef(this, this.getContext().rangeActionKey());
   }

   public final void updateRange(String name, int start, int end, int mode) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         // Arguments are boxed in parameter order (name, start, end, mode) and handed to the
         // recorder before applyRange runs.
         recorder.beginCall(this.rangeAction(), new Object[]{name, Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(mode)});
      }

      this.applyRange(name, start, end, mode);
      if(recorder != null) {
         recorder.endCall();
      }

   }

   /**
    * Subclasses do the actual work here. Recording is already handled by updateRange.
    */
   protected abstract void applyRange(String name, int start, int end, int mode);

   public ActionRef tableAction() {
      assert this.isAccessible();

      return new ActionRef(this, this.getContext().tableActionKey());
   }

   @Override
   public final void setTable(String[] values, int from, int to, int start, int length, boolean flag) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         // Six arguments in call order, with the boolean boxed last.
         recorder.beginCall(this.tableAction(), new Object[]{values, Integer.valueOf(from), Integer.valueOf(to), Integer.valueOf(start), Integer.valueOf(length), Boolean.valueOf(flag)});
      }

      this.applyTable(values, from, to, start, length, flag);
      if(recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void applyTable(String[] values, int from, int to, int start, int length, boolean flag);

   public ActionRef tableDirectAction() {
      assert this.isAccessible();

      // Has its own action key, so a recorder can tell direct table calls from setTable calls with
      // the same arguments.
      return new ActionRef(this, this.getContext().tableDirectActionKey());
   }

   @Override
   public final void setTableDirect(String[] values, int from, int to, int start, int length, boolean flag) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         // Same argument layout as setTable, recorded under the direct action.
         recorder.beginCall(this.tableDirectAction(), new Object[]{values, Integer.valueOf(from), Integer.valueOf(to), Integer.valueOf(start), Integer.valueOf(length), Boolean.valueOf(flag)});
      }

      this.applyTableDirect(values, from, to, start, length, flag);
      if(recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void applyTableDirect(String[] values, int from, int to, int start, int length, boolean flag);

   public ActionRef indexAction() {
      assert this.isAccessible();

      return new ActionRef(this, this.getContext().indexActionKey());
   }

   public final void setIndex(int index) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         // Recorded as a one-element argument array.
         recorder.beginCall(this.indexAction(), new Object[]{Integer.valueOf(index)});
      }

      this.applyIndex(index);
      if(recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void applyIndex(int index);

   public ActionRef windowAction() {
      assert this.isAccessible();

      return new ActionRef(this, this.getContext().windowActionKey());
   }

   public void setWindow(String name, ReferenceItemModel item, int x, int y, int width, int height, int depth, WindowOptions options, int left, int top, int right, int bottom) {
      // A public entry that accepts the model type and casts to ReferenceItem. A different
      // ReferenceItemModel implementation throws ClassCastException here.
      this.updateWindow(name, (ReferenceItem)item, x, y, width, height, depth, options, left, top, right, bottom);
   }

   public final void updateWindow(String name, ReferenceItem item, int x, int y, int width, int height, int depth, WindowOptions options, int left, int top, int right, int bottom) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         // Twelve arguments in declaration order, with the ints boxed. The item and options
         // objects are passed as they are.
         recorder.beginCall(this.windowAction(), new Object[]{name, item, Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(depth), options, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)});
      }

      this.applyWindow(name, item, x, y, width, height, depth, options, left, top, right, bottom);
      if(recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void applyWindow(String name, ReferenceItem item, int x, int y, int width, int height, int depth, WindowOptions options, int left, int top, int right, int bottom);

   public ActionRef textAction() {
      assert this.isAccessible();

      return new ActionRef(this, this.getContext().textActionKey());
   }

   @Override
   public final void setText(String text) {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         // The text goes to the recorder as the only argument.
         recorder.beginCall(this.textAction(), new Object[]{text});
      }

      this.applyText(text);
      if(recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void applyText(String text);

   public ActionRef resetAction() {
      assert this.isAccessible();

      return new ActionRef(this, this.getContext().resetActionKey());
   }

   @Override
   public final void resetAll() {
      assert this.isAccessible();

      EditRecorder recorder = EditRecorder.forObject(this);
      if(recorder != null) {
         // A call with no arguments passes null rather than an empty array.
         recorder.beginCall(this.resetAction(), null);
      }

      this.applyReset();
      if(recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void applyReset();

   @Override
   public final void setTag(String tag) {
      assert this.isAccessible();

      // getFeature is given DeferredCallFeature.class. A null result sends the tag straight to
      // applyTag.
      DeferredCallFeature feature = (DeferredCallFeature)this.getFeature(DeferredCallFeature.class);
      // While the feature is active, the call goes through a dispatcher instead of being applied directly.
      if(feature != null && feature.isActive()) {
         // This branch, like the direct one, opens no EditRecorder bracket.
         this.invokeTag(CallDispatcher.forObject((DocumentObject)this), tag);
      } else {
         this.applyTag(tag);
      }

   }

   protected abstract void applyTag(String tag);

   /**
    * Overridable, so subclasses can change how a deferred tag call reaches the dispatcher.
    */
   protected void invokeTag(CallDispatcher dispatcher, String tag) {
      assert this.isAccessible();

      assert dispatcher != null;

      // The dispatcher receives the tag action key, this node and the tag as a one-element
      // argument array.
      dispatcher.invoke(this.getContext().tagActionKey(), this, new Object[]{tag});
   }

   @Override
   public StyleValue asHost() {
      // The as... adapters split between two sources: some return the resolved host node, the rest
      // the shared descriptor from getContext.
      return this.resolveHost();
   }

   @Override
   public HostContext asSettings() {
      // The descriptor serves as the settings view.
      return this.getContext();
   }

   @Override
   public MixerContext asMixer() {
      // The descriptor also serves as the mixer view.
      return this.getContext();
   }

   @Override
   public DocumentNode asNode() {
      // The node view is the resolved host, not this node directly.
      return this.resolveHost();
   }

   @Override
   public ParamKeys asSource() {
      // Returns the registry descriptor, the same object that supplies every key used above.
      return this.getContext();
   }

   @Override
   public ControlBase2 asTarget() {
      // The resolved host serves as the target.
      return this.resolveHost();
   }

   @Override
   public ChangeContext asSink() {
      // The resolved host serves as the change sink.
      return this.resolveHost();
   }

   @Override
   public ContextHolder asOwner() {
      // The owner view is the shared descriptor.
      return this.getContext();
   }

   @Override
   public Object clone() {
      // Delegates to resolveHost, so the result is whatever the descriptor resolves for this node.
      return this.resolveHost();
   }

   @Override
   public ChildModel getDefaultChild() {
      // Resolves the child through the lookup entry's key, creating it on first use.
      return this.resolveDefaultChild();
   }
}
