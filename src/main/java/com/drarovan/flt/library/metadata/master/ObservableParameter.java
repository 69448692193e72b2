/*
 * Holds eleven observable properties of a parameter: four strings, one int index and six boolean
 * flags. Each property runs the same path: the public setter calls a protected apply method, which
 * skips equal values, stores the new value, calls an empty onXChanged hook with the old value,
 * then notifies any listeners registered for this object. Listeners live in one lazily created
 * static map per property, keyed by the parameter object, and each event carries a fresh reference
 * object built from the matching property of owner(). Subclasses must supply newModel(), and must
 * override owner() before any listener fires or any owner-facing accessor is used.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.ChangeListener;
import unnamed.ListenerList;
import unnamed.ParameterInfo;
import unnamed.ContextHolder;
import unnamed.HostContext;


/**
 * Subclasses provide the model factory and the owner; every factory-style override at the end
 * returns newModel(), and every owner-facing one returns owner().
 */
public abstract class ObservableParameter extends MetadataNode implements ParameterInfo
{

   /**
    * Strings start empty rather than null because the apply methods call equals on the incoming
    * value and pass the previous value to hooks and listeners, so getters return non-null strings
    * even before init runs.
    */
   protected ObservableParameter()
   {
      this.name = "";
      this.displayName = "";
      this.description = "";
      this.index = 0;
      this.unit = "";
      this.enabled = false;
      this.active = false;
      this.visible = false;
      this.editable = false;
      this.automatable = false;
      this.recording = false;
   }

   /**
    * Writes every field directly instead of going through the apply methods, so no onXChanged hook
    * runs and no listener is notified for these initial values; being final, a subclass cannot
    * change that.
    */
   protected final void init(String name,String displayName,String description,int index,String unit,boolean enabled,boolean active,boolean visible,boolean editable,boolean automatable,boolean recording)
   {
      this.name = name;
      this.displayName = displayName;
      this.description = description;
      this.index = index;
      this.unit = unit;
      this.enabled = enabled;
      this.active = active;
      this.visible = visible;
      this.editable = editable;
      this.automatable = automatable;
      this.recording = recording;
   }

   /**
    * Because newNode, newInstance, newStyleValue, newChangeContext and clone all return this
    * result, ParameterModel must be assignable to each of their return types.
    */
   public abstract ParameterModel newModel();

   /*
    * Throws unless a subclass provides the owner.
    */
   public ParameterOwner owner() {
      // Every xRef method and every owner-facing accessor below goes through owner(), so on a
      // subclass that keeps this default, firing any property listener ends in this exception.
      throw new IllegalStateException();
   }

   /**
    * Changed only by the constructor, init and applyName; writing it directly elsewhere would skip
    * the hook and the listeners.
    */
   protected String name;

   /**
    * Returns a new object on every call that pairs this parameter with the owner's name property;
    * inside this class it is built only when a name listener is about to be notified.
    */
   public com.drarovan.ramona.core.NameParameter nameRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.NameParameter(
        this, owner().nameProperty());
   }

   public String getName() {
      assert isAccessible();
      return name;
   }

   /**
    * Public entry point that only delegates, so a subclass can intercept every name change by
    * overriding applyName.
    */
   public void setName(String value) {
      assert isAccessible();
      applyName(value);
   }

   /**
    * The field is updated before the hook runs, so onNameChanged sees the new value through
    * getName and the old one as its argument; listeners run after the hook. Example: with name
    * "a", applyName("a") does nothing, while applyName("b") calls onNameChanged("a") and then
    * fires (nameRef(), "b", "a").
    */
   protected void applyName(String value) {
      assert isAccessible();
      assert value != null;
      // Calling equals on the argument means a null value throws NullPointerException here when
      // assertions are disabled.
      if(!value.equals(this.name)) {
         final String oldValue = this.name;
         this.name = value;
         onNameChanged(oldValue);
         // The map stays null until some instance first adds a name listener, so no lookup is done
         // before then.
         if(nameListeners != null) {
            final ListenerList listeners = (ListenerList)nameListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(nameRef(), value, oldValue);
            }
         }
      }
   }

   /**
    * Empty by default; subclasses override it to react after the field already holds the new
    * value.
    */
   protected void onNameChanged(String oldValue) {
      assert isAccessible();
   }

   /*
    * Listener lists are kept per instance in lazily created static maps.
    */
   private static java.util.HashMap nameListeners = null;

   /**
    * Creates the shared map on first use, then this object's list on its first listener; later
    * calls only append to the existing list.
    */
   public void addNameListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(nameListeners  == null) {
         nameListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)nameListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         nameListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * The assertions expect a matching earlier add; with assertions off, a missing map or list is
    * ignored. When the list becomes empty its entry is dropped, so applyName's lookup returns null
    * and no reference object is built.
    */
   public void removeNameListener(ChangeListener listener) {
      assert isAccessible();
      assert nameListeners  != null;
      if(nameListeners  != null) {
         final ListenerList listeners = (ListenerList)nameListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               nameListeners .remove(this);
            }
         }
      }
   }


   protected String displayName;

   /**
    * Same pairing as nameRef, but against the owner's display-name property; a new object is
    * returned on every call.
    */
   public com.drarovan.ramona.core.NameParameter displayNameRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.NameParameter(
        this, owner().displayNameProperty());
   }

   @Override
   public String getDisplayName() {
      assert isAccessible();
      return displayName;
   }

   public void setDisplayName(String value) {
      assert isAccessible();
      applyDisplayName(value);
   }

   /**
    * Follows the same order as applyName: store, hook, then listeners. Example: "Gain" to "Level"
    * calls onDisplayNameChanged("Gain") and fires (displayNameRef(), "Level", "Gain"); setting
    * "Level" again fires nothing.
    */
   protected void applyDisplayName(String value) {
      assert isAccessible();
      assert value != null;
      if(!value.equals(this.displayName)) {
         final String oldValue = this.displayName;
         this.displayName = value;
         onDisplayNameChanged(oldValue);
         if(displayNameListeners != null) {
            final ListenerList listeners = (ListenerList)displayNameListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(displayNameRef(), value, oldValue);
            }
         }
      }
   }

   protected void onDisplayNameChanged(String oldValue) {
      assert isAccessible();
   }

   /**
    * Shared by all instances; a key is removed only when removeDisplayNameListener empties that
    * object's list.
    */
   private static java.util.HashMap displayNameListeners = null;

   public void addDisplayNameListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(displayNameListeners  == null) {
         displayNameListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)displayNameListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         displayNameListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removing the last display-name listener deletes this object's entry, but the map itself stays
    * allocated for later adds.
    */
   public void removeDisplayNameListener(ChangeListener listener) {
      assert isAccessible();
      assert displayNameListeners  != null;
      if(displayNameListeners  != null) {
         final ListenerList listeners = (ListenerList)displayNameListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               displayNameListeners .remove(this);
            }
         }
      }
   }


   protected String description;

   /**
    * Built only for description events inside this class; it needs a working owner().
    */
   public com.drarovan.ramona.core.NameParameter descriptionRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.NameParameter(
        this, owner().descriptionProperty());
   }

   @Override
   public String getDescription() {
      assert isAccessible();
      return description;
   }

   public void setDescription(String value) {
      assert isAccessible();
      applyDescription(value);
   }

   /**
    * Equal text is ignored, so rewriting the same description never reaches the hook or the
    * listeners; an empty string is a valid value that can be compared and stored.
    */
   protected void applyDescription(String value) {
      assert isAccessible();
      assert value != null;
      if(!value.equals(this.description)) {
         final String oldValue = this.description;
         this.description = value;
         onDescriptionChanged(oldValue);
         if(descriptionListeners != null) {
            final ListenerList listeners = (ListenerList)descriptionListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(descriptionRef(), value, oldValue);
            }
         }
      }
   }

   protected void onDescriptionChanged(String oldValue) {
      assert isAccessible();
   }

   private static java.util.HashMap descriptionListeners = null;

   /**
    * Registration is per property: a listener added here hears only description changes, not
    * changes to name or any other field.
    */
   public void addDescriptionListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(descriptionListeners  == null) {
         descriptionListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)descriptionListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         descriptionListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeDescriptionListener(ChangeListener listener) {
      assert isAccessible();
      assert descriptionListeners  != null;
      if(descriptionListeners  != null) {
         final ListenerList listeners = (ListenerList)descriptionListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               descriptionListeners .remove(this);
            }
         }
      }
   }


   /**
    * Starts at 0 from the constructor; init or applyIndex replaces it.
    */
   protected int index;

   /**
    * Index events carry an IntControl rather than the NameParameter used by the string properties.
    */
   public com.drarovan.ramona.core.IntControl indexRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.IntControl(
        this, owner().indexProperty());
   }

   public int getIndex() {
      assert isAccessible();
      return index;
   }

   public void setIndex(int value) {
      assert isAccessible();
      assert isAccessible();
      // Bounds the value to the full int range, which keeps every int as it is, and matches the
      // range that applyIndex asserts.
      applyIndex(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }

   /**
    * Compares with != instead of equals because the field is a primitive. Example: with index 3,
    * applyIndex(5) calls onIndexChanged(3) and fires (indexRef(), 5, 3); applyIndex(3) does
    * nothing.
    */
   protected void applyIndex(int value) {
      assert value >= Integer.MIN_VALUE;
      assert value <= Integer.MAX_VALUE;
      assert isAccessible();
      if(value != this.index) {
         final int oldValue = this.index;
         this.index = value;
         onIndexChanged(oldValue);
         if(indexListeners != null) {
            final ListenerList listeners = (ListenerList)indexListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(indexRef(), value, oldValue);
            }
         }
      }
   }

   protected void onIndexChanged(int oldValue) {
      assert isAccessible();
   }

   private static java.util.HashMap indexListeners = null;

   /**
    * Creates the index map and this object's list on demand, like the other add methods.
    */
   public void addIndexListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(indexListeners  == null) {
         indexListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)indexListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         indexListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeIndexListener(ChangeListener listener) {
      assert isAccessible();
      assert indexListeners  != null;
      if(indexListeners  != null) {
         final ListenerList listeners = (ListenerList)indexListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               indexListeners .remove(this);
            }
         }
      }
   }


   protected String unit;

   /**
    * Pairs this parameter with the owner's unit property for change events.
    */
   public com.drarovan.ramona.core.NameParameter unitRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.NameParameter(
        this, owner().unitProperty());
   }

   @Override
   public String getUnit() {
      assert isAccessible();
      return unit;
   }

   public void setUnit(String value) {
      assert isAccessible();
      applyUnit(value);
   }

   /**
    * The unit goes through the same equals check, so case matters: "Hz" to "hz" counts as a change
    * and fires.
    */
   protected void applyUnit(String value) {
      assert isAccessible();
      assert value != null;
      if(!value.equals(this.unit)) {
         final String oldValue = this.unit;
         this.unit = value;
         onUnitChanged(oldValue);
         if(unitListeners != null) {
            final ListenerList listeners = (ListenerList)unitListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(unitRef(), value, oldValue);
            }
         }
      }
   }

   protected void onUnitChanged(String oldValue) {
      assert isAccessible();
   }

   private static java.util.HashMap unitListeners = null;

   /**
    * A listener added here receives (unitRef(), new unit, old unit) for each change that passes
    * the equals check.
    */
   public void addUnitListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(unitListeners  == null) {
         unitListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)unitListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         unitListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Same cleanup as the other remove methods: the object's entry goes away once its list has no
    * listeners.
    */
   public void removeUnitListener(ChangeListener listener) {
      assert isAccessible();
      assert unitListeners  != null;
      if(unitListeners  != null) {
         final ListenerList listeners = (ListenerList)unitListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               unitListeners .remove(this);
            }
         }
      }
   }


   protected boolean enabled;

   /**
    * Boolean properties send events with a BoolParamRef built from the owner's matching property.
    */
   public com.drarovan.ramona.core.BoolParamRef enabledRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.BoolParamRef(
        this, owner().enabledProperty());
   }

   public boolean isEnabled() {
      assert isAccessible();
      return enabled;
   }

   public void setEnabled(boolean value) {
      assert isAccessible();
      applyEnabled(value);
   }

   /**
    * A boolean can only change by flipping, so at most two events are possible: false to true
    * fires (enabledRef(), true, false), and the reverse fires (enabledRef(), false, true);
    * repeating the current value fires nothing.
    */
   protected void applyEnabled(boolean value) {
      assert isAccessible();
      if(value != this.enabled) {
         final boolean oldValue = this.enabled;
         this.enabled = value;
         onEnabledChanged(oldValue);
         if(enabledListeners != null) {
            final ListenerList listeners = (ListenerList)enabledListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(enabledRef(), value, oldValue);
            }
         }
      }
   }

   protected void onEnabledChanged(boolean oldValue) {
      assert isAccessible();
   }

   private static java.util.HashMap enabledListeners = null;

   /**
    * The enabled map is separate from the other property maps, so adding here allocates only that
    * map.
    */
   public void addEnabledListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(enabledListeners  == null) {
         enabledListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)enabledListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         enabledListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removing a listener that was never added trips the assertions; with assertions off the call
    * has no effect when no list exists.
    */
   public void removeEnabledListener(ChangeListener listener) {
      assert isAccessible();
      assert enabledListeners  != null;
      if(enabledListeners  != null) {
         final ListenerList listeners = (ListenerList)enabledListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               enabledListeners .remove(this);
            }
         }
      }
   }


   protected boolean active;

   public com.drarovan.ramona.core.BoolParamRef activeRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.BoolParamRef(
        this, owner().activeProperty());
   }

   public boolean isActive() {
      assert isAccessible();
      return active;
   }

   public void setActive(boolean value) {
      assert isAccessible();
      applyActive(value);
   }

   /**
    * Stores the flag before onActiveChanged, so the hook reads the new state through isActive and
    * gets the previous state as its argument.
    */
   protected void applyActive(boolean value) {
      assert isAccessible();
      if(value != this.active) {
         final boolean oldValue = this.active;
         this.active = value;
         onActiveChanged(oldValue);
         if(activeListeners != null) {
            final ListenerList listeners = (ListenerList)activeListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(activeRef(), value, oldValue);
            }
         }
      }
   }

   protected void onActiveChanged(boolean oldValue) {
      assert isAccessible();
   }

   private static java.util.HashMap activeListeners = null;

   /**
    * Listeners are grouped per object, so two parameters never share an active listener list,
    * although both lists live in the same static map.
    */
   public void addActiveListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(activeListeners  == null) {
         activeListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)activeListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         activeListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeActiveListener(ChangeListener listener) {
      assert isAccessible();
      assert activeListeners  != null;
      if(activeListeners  != null) {
         final ListenerList listeners = (ListenerList)activeListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               activeListeners .remove(this);
            }
         }
      }
   }


   protected boolean visible;

   public com.drarovan.ramona.core.BoolParamRef visibleRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.BoolParamRef(
        this, owner().visibleProperty());
   }

   public boolean isVisible() {
      assert isAccessible();
      return visible;
   }

   public void setVisible(boolean value) {
      assert isAccessible();
      applyVisible(value);
   }

   /**
    * Visibility follows the flip-only rule: false to true, after the hook, sends (visibleRef(),
    * true, false) to this object's listeners.
    */
   protected void applyVisible(boolean value) {
      assert isAccessible();
      if(value != this.visible) {
         final boolean oldValue = this.visible;
         this.visible = value;
         onVisibleChanged(oldValue);
         if(visibleListeners != null) {
            final ListenerList listeners = (ListenerList)visibleListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(visibleRef(), value, oldValue);
            }
         }
      }
   }

   protected void onVisibleChanged(boolean oldValue) {
      assert isAccessible();
   }

   private static java.util.HashMap visibleListeners = null;

   /**
    * The visible map is created the first time any instance registers a listener for this flag.
    */
   public void addVisibleListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(visibleListeners  == null) {
         visibleListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)visibleListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         visibleListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeVisibleListener(ChangeListener listener) {
      assert isAccessible();
      assert visibleListeners  != null;
      if(visibleListeners  != null) {
         final ListenerList listeners = (ListenerList)visibleListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               visibleListeners .remove(this);
            }
         }
      }
   }


   protected boolean editable;

   public com.drarovan.ramona.core.BoolParamRef editableRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.BoolParamRef(
        this, owner().editableProperty());
   }

   public boolean isEditable() {
      assert isAccessible();
      return editable;
   }

   public void setEditable(boolean value) {
      assert isAccessible();
      applyEditable(value);
   }

   /**
    * No event is built when the value is unchanged or when no editable listener is registered, so
    * owner() is not touched in those cases.
    */
   protected void applyEditable(boolean value) {
      assert isAccessible();
      if(value != this.editable) {
         final boolean oldValue = this.editable;
         this.editable = value;
         onEditableChanged(oldValue);
         if(editableListeners != null) {
            final ListenerList listeners = (ListenerList)editableListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(editableRef(), value, oldValue);
            }
         }
      }
   }

   protected void onEditableChanged(boolean oldValue) {
      assert isAccessible();
   }

   private static java.util.HashMap editableListeners = null;

   /**
    * Lazy creation here is independent of the other properties; an object can have editable
    * listeners and no others.
    */
   public void addEditableListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(editableListeners  == null) {
         editableListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)editableListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         editableListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeEditableListener(ChangeListener listener) {
      assert isAccessible();
      assert editableListeners  != null;
      if(editableListeners  != null) {
         final ListenerList listeners = (ListenerList)editableListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               editableListeners .remove(this);
            }
         }
      }
   }


   protected boolean automatable;

   public com.drarovan.ramona.core.BoolParamRef automatableRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.BoolParamRef(
        this, owner().automatableProperty());
   }

   public boolean isAutomatable() {
      assert isAccessible();
      return automatable;
   }

   public void setAutomatable(boolean value) {
      assert isAccessible();
      applyAutomatable(value);
   }

   /**
    * Same store, hook, notify order; the automatable flag has no check beyond the equality test.
    */
   protected void applyAutomatable(boolean value) {
      assert isAccessible();
      if(value != this.automatable) {
         final boolean oldValue = this.automatable;
         this.automatable = value;
         onAutomatableChanged(oldValue);
         if(automatableListeners != null) {
            final ListenerList listeners = (ListenerList)automatableListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(automatableRef(), value, oldValue);
            }
         }
      }
   }

   protected void onAutomatableChanged(boolean oldValue) {
      assert isAccessible();
   }

   private static java.util.HashMap automatableListeners = null;

   /**
    * The map key is this parameter object, so a listener added here stays attached to that object
    * until removed.
    */
   public void addAutomatableListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(automatableListeners  == null) {
         automatableListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)automatableListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         automatableListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeAutomatableListener(ChangeListener listener) {
      assert isAccessible();
      assert automatableListeners  != null;
      if(automatableListeners  != null) {
         final ListenerList listeners = (ListenerList)automatableListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               automatableListeners .remove(this);
            }
         }
      }
   }


   protected boolean recording;

   public com.drarovan.ramona.core.BoolParamRef recordingRef() {
      assert isAccessible();
      return new com.drarovan.ramona.core.BoolParamRef(
        this, owner().recordingProperty());
   }

   public boolean isRecording() {
      assert isAccessible();
      return recording;
   }

   public void setRecording(boolean value) {
      assert isAccessible();
      applyRecording(value);
   }

   /**
    * The last of the eleven properties; recording events carry recordingRef() with the new and old
    * flag values.
    */
   protected void applyRecording(boolean value) {
      assert isAccessible();
      if(value != this.recording) {
         final boolean oldValue = this.recording;
         this.recording = value;
         onRecordingChanged(oldValue);
         if(recordingListeners != null) {
            final ListenerList listeners = (ListenerList)recordingListeners .get(this);
            if(listeners != null) {
               listeners.fireValueChanged(recordingRef(), value, oldValue);
            }
         }
      }
   }

   protected void onRecordingChanged(boolean oldValue) {
      assert isAccessible();
   }

   private static java.util.HashMap recordingListeners = null;

   /**
    * Adds to this object's recording list, creating the shared map and the list on first use.
    */
   public void addRecordingListener(ChangeListener listener) {
      assert listener != null;
      assert isAccessible();
      if(recordingListeners  == null) {
         recordingListeners  = new java.util.HashMap();
      }

      ListenerList listeners = (ListenerList)recordingListeners .get(this);
      if( listeners == null) {
         listeners = new ListenerList();
         recordingListeners .put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Once the last recording listener is removed, the object's key leaves the map and
    * applyRecording skips the lookup result.
    */
   public void removeRecordingListener(ChangeListener listener) {
      assert isAccessible();
      assert recordingListeners  != null;
      if(recordingListeners  != null) {
         final ListenerList listeners = (ListenerList)recordingListeners .get(this);
         assert listeners != null;
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               recordingListeners .remove(this);
            }
         }
      }
   }

   @Override
   public NodeOwner nodeOwner() {
      return owner();
   }

   @Override
   public MetadataNode newNode() {
      return newModel();
   }

   @Override
   public HostContext hostContext() {
      return owner();
   }

   @Override
   public com.drarovan.ramona.core.StyleValue newStyleValue() {
      return newModel();
   }

   @Override
   public OwnerScope ownerScope() {
      return owner();
   }

   @Override
   public ModelInstance newInstance() {
      return newModel();
   }

   @Override
   public com.drarovan.ramona.core.ChangeContext newChangeContext() {
      return newModel();
   }

   @Override
   public ContextHolder contextHolder() {
      return owner();
   }


   /**
    * Returns newModel() and never calls super.clone(), so the class does not need Cloneable and no
    * CloneNotSupportedException can come from this path.
    */
   @Override
   public Object clone() {
      return newModel();
   }

}
