/*
 * Keeps a curve segment's state (name, curve type, end cap, three point references, four flags and
 * a min/max pair) as observable properties tied to the ContextRegistry environment. Each setter
 * takes the same path: setX hands off to applyX, which returns at once when the value is
 * unchanged. Otherwise applyX records the change through the inherited change-tracking calls,
 * stores the value, runs an overridable onXChanged hook and then notifies the listeners registered
 * for this instance. Listeners live in one static HashMap per property, shared by every instance
 * and keyed by the segment itself, created on first registration and pruned when an instance's
 * list empties. The three point references also take or release ownership of their targets when
 * the environment marks that property as strongly held.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;
import java.util.HashMap;

/**
 * The inherited members used throughout (isValid, recordChange, recordReferenceChange, adoptChild)
 * come from ChangeContext or BindingRef. Almost every accessor asserts isValid first, so with
 * assertions enabled, touching an invalidated segment fails at once rather than reading stale
 * state.
 */
public abstract class AbstractCurveSegment extends ChangeContext implements BindingRef {
   /**
    * Leaves every field at its declared default; the real starting values arrive through init.
    */
   protected AbstractCurveSegment() {
   }

   /**
    * Writes the fields directly, so the starting state is neither recorded as a change, nor passed
    * to the onXChanged hooks, nor sent to listeners, and strong point references are not adopted
    * here. The flags keep their declared defaults because init takes no values for them.
    */
   protected final void init(String name, CurveType curve, CapStyle endCap, Reference startPoint, Reference endPoint, Reference controlPoint, double minValue, double maxValue) {
      this.name = name;
      this.curve = curve;
      this.endCap = endCap;
      // These null checks run only when assertions are enabled; without them a null point is
      // stored as given.
      assert startPoint != null;

      this.startPoint = startPoint;
      assert endPoint != null;

      this.endPoint = endPoint;
      assert controlPoint != null;

      this.controlPoint = controlPoint;
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   /**
    * Casts this to Binding and then to StyleValue before asking the registry for its entry. A
    * runtime object that is not a Binding therefore fails here with ClassCastException. The
    * registry's answer is cast back to Binding.
    */
   public Binding getNode() {
      return (Binding)ContextRegistry.getInstance().lookup((StyleValue)(Binding)this);
   }

   /**
    * Fetches the registry singleton on every call. Each property descriptor used by the apply and
    * parameter methods comes from this object, so all segments share the same descriptors.
    */
   public ParamContext getEnvironment() {
      return ContextRegistry.getInstance();
   }

   /**
    * Builds a fresh NameParameter on every call, pairing this segment with the environment's name
    * descriptor. applyName also uses one of these as the source of its change event.
    */
   public NameParameter getNameParameter() {
      assert this.isValid();

      return new NameParameter(this, this.getEnvironment().nameProperty());
   }

   public String getName() {
      assert this.isValid();

      return this.name;
   }

   /**
    * Public entry point. Subclasses change how a name is stored by overriding applyName, which
    * every call passes through.
    */
   public void setName(String val) {
      assert this.isValid();

      this.applyName(val);
   }

   /**
    * Requires a non-null name (asserted). Compares with equals, so setting "A" twice records and
    * notifies only on the first call; the second returns without effects.
    */
   protected void applyName(String val) {
      assert this.isValid();

      assert val != null;

      if (!val.equals(this.name)) {
         // The change is recorded while the field still holds the old name, before any hook or
         // listener sees the new one.
         this.recordChange(this.getEnvironment().nameProperty(), this, val);
         String oldName = this.name;
         this.name = val;
         // The subclass hook runs before outside listeners, so by the time they are told of the
         // change the subclass has already reacted to it.
         this.onNameChanged(oldName);
         if (nameListeners != null) {
            // A null list means nobody has registered for this instance, or everyone has since
            // been removed; both cases skip notification.
            ListenerList listeners = (ListenerList)nameListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.getNameParameter(), val, oldName);
            }
         }

      }
   }

   /**
    * Empty hook that subclasses override; it receives the previous name while the field already
    * holds the new one.
    */
   protected void onNameChanged(String oldVal) {
      assert this.isValid();

   }

   /**
    * Creates the shared map and this instance's list on first use, so instances that never get a
    * listener leave no entry in the static map.
    */
   public void addNameListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      // Listener lists live in static maps keyed by instance and are created on first use.
      if (nameListeners == null) {
         nameListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)nameListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         nameListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Removing the last listener deletes this instance's entry, so the static map stops holding a
    * reference to the segment. The map itself stays allocated once created.
    */
   public void removeNameListener(ChangeListener l) {
      assert this.isValid();

      assert nameListeners != null;

      if (nameListeners != null) {
         ListenerList listeners = (ListenerList)nameListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }

      }
   }

   public EnumParameter getCurveParameter() {
      assert this.isValid();

      return new EnumParameter(this, this.getEnvironment().curveProperty());
   }

   public CurveType getCurve() {
      assert this.isValid();

      return this.curve;
   }

   public void setCurve(CurveType val) {
      assert this.isValid();

      this.applyCurve(val);
   }

   /**
    * Same sequence as applyName for the curve type: an equals check against the current value,
    * then record, store, hook and notify with the new and old values.
    */
   protected void applyCurve(CurveType val) {
      assert this.isValid();

      assert val != null;

      if (!val.equals(this.curve)) {
         this.recordChange(this.getEnvironment().curveProperty(), this, val);
         CurveType oldCurve = this.curve;
         this.curve = val;
         this.onCurveChanged(oldCurve);
         if (curveListeners != null) {
            ListenerList listeners = (ListenerList)curveListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.getCurveParameter(), val, oldCurve);
            }
         }

      }
   }

   protected void onCurveChanged(CurveType oldVal) {
      assert this.isValid();

   }

   /**
    * Registers on the curve property only; each property has its own static map, so a listener
    * added here hears nothing about name or cap changes.
    */
   public void addCurveListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (curveListeners == null) {
         curveListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)curveListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         curveListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   /**
    * Mirrors removeNameListener: the instance's entry is dropped once its list reaches zero
    * listeners.
    */
   public void removeCurveListener(ChangeListener l) {
      assert this.isValid();

      assert curveListeners != null;

      if (curveListeners != null) {
         ListenerList listeners = (ListenerList)curveListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               curveListeners.remove(this);
            }
         }

      }
   }

   /**
    * Built with the endCap descriptor; the same kind of wrapper becomes the event source in
    * applyEndCap.
    */
   public EnumParameter getEndCapParameter() {
      assert this.isValid();

      return new EnumParameter(this, this.getEnvironment().endCapProperty());
   }

   public CapStyle getEndCap() {
      assert this.isValid();

      return this.endCap;
   }

   public void setEndCap(CapStyle val) {
      assert this.isValid();

      this.applyEndCap(val);
   }

   /**
    * End cap change: an equals test against the stored style; when the style is unchanged, nothing
    * is recorded and no event fires.
    */
   protected void applyEndCap(CapStyle val) {
      assert this.isValid();

      assert val != null;

      if (!val.equals(this.endCap)) {
         this.recordChange(this.getEnvironment().endCapProperty(), this, val);
         CapStyle oldEndCap = this.endCap;
         this.endCap = val;
         this.onEndCapChanged(oldEndCap);
         if (endCapListeners != null) {
            ListenerList listeners = (ListenerList)endCapListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.getEndCapParameter(), val, oldEndCap);
            }
         }

      }
   }

   protected void onEndCapChanged(CapStyle oldVal) {
      assert this.isValid();

   }

   public void addEndCapListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (endCapListeners == null) {
         endCapListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)endCapListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         endCapListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   public void removeEndCapListener(ChangeListener l) {
      assert this.isValid();

      assert endCapListeners != null;

      if (endCapListeners != null) {
         ListenerList listeners = (ListenerList)endCapListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               endCapListeners.remove(this);
            }
         }

      }
   }

   /**
    * Returns the stored reference itself; whether this segment owns it depends on the property's
    * strength in the environment.
    */
   public Reference getStartPoint() {
      assert this.isValid();

      return this.startPoint;
   }

   public BindingParameter getStartPointParameter() {
      assert this.isValid();

      return new BindingParameter(this, this.getEnvironment().startPointProperty());
   }

   /**
    * Takes the wider EndpointRef type but needs a Reference. With assertions off, a non-Reference
    * argument fails at the cast with ClassCastException.
    */
   public void setStartPoint(EndpointRef startPoint) {
      assert this.isValid();

      assert startPoint instanceof Reference;

      assert this.isValid();

      this.applyStartPoint((Reference)startPoint);
   }

   /**
    * Ownership is decided per property by the environment: keepTrack is true only when
    * startPointProperty reports STRONG strength. It is read before the equality test, so it
    * reflects the descriptor at the moment of the call.
    */
   protected void applyStartPoint(Reference startPoint) {
      assert startPoint != null;

      assert startPoint instanceof Reference;

      assert this.isValid();

      // Strong references are owned: the new target is attached and the old one released.
      boolean keepTrack = this.getEnvironment().startPointProperty().getStrength() == ReferenceStrength.STRONG;
      // Compared with equals on the new reference, so passing a reference equal to the current one
      // changes nothing and fires nothing.
      if (!startPoint.equals(this.startPoint)) {
         // Recorded as a reference change, before the field is overwritten.
         this.recordReferenceChange(this.getEnvironment().startPointProperty(), this, startPoint, false);
         Reference oldStartPoint = this.startPoint;
         this.startPoint = startPoint;
         // Under strong ownership, the new target is given this segment and property as its owner
         // and adopted as a child before the hook and listeners run, so they already see it
         // attached.
         if (startPoint != null && keepTrack) {
            startPoint.setOwner(this.getEnvironment().startPointProperty(), this);
            this.adoptChild(startPoint);
         }

         this.onStartPointChanged(oldStartPoint);
         if (startPointListeners != null) {
            ListenerList listeners = (ListenerList)startPointListeners.get(this);
            if (listeners != null) {
               // The event source is built inline and matches what getStartPointParameter returns.
               listeners.fireValueChanged(new BindingParameter(this, this.getEnvironment().startPointProperty()), startPoint, oldStartPoint);
            }
         }

         // The old target is released only after the hook and listeners have run, so while they
         // run it still has this segment as its owner. Passing null for both owner arguments
         // detaches it.
         if (oldStartPoint != null && keepTrack) {
            oldStartPoint.setOwner((ParentRef)null, (ChangeContext)null);
         }

      }
   }

   protected void onStartPointChanged(Reference oldVal) {
      assert this.isValid();

   }

   public void addStartPointListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (startPointListeners == null) {
         startPointListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)startPointListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         startPointListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   public void removeStartPointListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      assert startPointListeners != null;

      if (startPointListeners != null) {
         ListenerList listeners = (ListenerList)startPointListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               startPointListeners.remove(this);
            }
         }

      }
   }

   public Reference getEndPoint() {
      assert this.isValid();

      return this.endPoint;
   }

   public BindingParameter getEndPointParameter() {
      assert this.isValid();

      return new BindingParameter(this, this.getEnvironment().endPointProperty());
   }

   /**
    * Same contract as setStartPoint: the argument must also be a Reference.
    */
   public void setEndPoint(EndpointRef endPoint) {
      assert this.isValid();

      assert endPoint instanceof Reference;

      assert this.isValid();

      this.applyEndPoint((Reference)endPoint);
   }

   /**
    * Follows the same steps as applyStartPoint, read against endPointProperty's strength: equality
    * check, record, store, attach the new target, hook, notify, then release the old target.
    */
   protected void applyEndPoint(Reference endPoint) {
      assert endPoint != null;

      assert endPoint instanceof Reference;

      assert this.isValid();

      boolean keepTrack = this.getEnvironment().endPointProperty().getStrength() == ReferenceStrength.STRONG;
      if (!endPoint.equals(this.endPoint)) {
         this.recordReferenceChange(this.getEnvironment().endPointProperty(), this, endPoint, false);
         Reference oldEndPoint = this.endPoint;
         this.endPoint = endPoint;
         if (endPoint != null && keepTrack) {
            endPoint.setOwner(this.getEnvironment().endPointProperty(), this);
            this.adoptChild(endPoint);
         }

         this.onEndPointChanged(oldEndPoint);
         if (endPointListeners != null) {
            ListenerList listeners = (ListenerList)endPointListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new BindingParameter(this, this.getEnvironment().endPointProperty()), endPoint, oldEndPoint);
            }
         }

         // Release waits until listeners have been notified, matching the start point order.
         if (oldEndPoint != null && keepTrack) {
            oldEndPoint.setOwner((ParentRef)null, (ChangeContext)null);
         }

      }
   }

   protected void onEndPointChanged(Reference oldVal) {
      assert this.isValid();

   }

   public void addEndPointListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (endPointListeners == null) {
         endPointListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)endPointListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         endPointListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   public void removeEndPointListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      assert endPointListeners != null;

      if (endPointListeners != null) {
         ListenerList listeners = (ListenerList)endPointListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               endPointListeners.remove(this);
            }
         }

      }
   }

   public Reference getControlPoint() {
      assert this.isValid();

      return this.controlPoint;
   }

   public BindingParameter getControlPointParameter() {
      assert this.isValid();

      return new BindingParameter(this, this.getEnvironment().controlPointProperty());
   }

   /**
    * Same contract as the other point setters: the EndpointRef passed in must also be a Reference.
    */
   public void setControlPoint(EndpointRef controlPoint) {
      assert this.isValid();

      assert controlPoint instanceof Reference;

      assert this.isValid();

      this.applyControlPoint((Reference)controlPoint);
   }

   /**
    * Control point change, with the same ownership steps keyed on controlPointProperty. Under weak
    * strength the targets are swapped without touching either one's owner.
    */
   protected void applyControlPoint(Reference controlPoint) {
      assert controlPoint != null;

      assert controlPoint instanceof Reference;

      assert this.isValid();

      boolean keepTrack = this.getEnvironment().controlPointProperty().getStrength() == ReferenceStrength.STRONG;
      if (!controlPoint.equals(this.controlPoint)) {
         this.recordReferenceChange(this.getEnvironment().controlPointProperty(), this, controlPoint, false);
         Reference oldControlPoint = this.controlPoint;
         this.controlPoint = controlPoint;
         if (controlPoint != null && keepTrack) {
            controlPoint.setOwner(this.getEnvironment().controlPointProperty(), this);
            this.adoptChild(controlPoint);
         }

         this.onControlPointChanged(oldControlPoint);
         if (controlPointListeners != null) {
            ListenerList listeners = (ListenerList)controlPointListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new BindingParameter(this, this.getEnvironment().controlPointProperty()), controlPoint, oldControlPoint);
            }
         }

         // Detaching the previous control point last keeps its ownership in place throughout
         // notification.
         if (oldControlPoint != null && keepTrack) {
            oldControlPoint.setOwner((ParentRef)null, (ChangeContext)null);
         }

      }
   }

   protected void onControlPointChanged(Reference oldVal) {
      assert this.isValid();

   }

   public void addControlPointListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (controlPointListeners == null) {
         controlPointListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)controlPointListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         controlPointListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   public void removeControlPointListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      assert controlPointListeners != null;

      if (controlPointListeners != null) {
         ListenerList listeners = (ListenerList)controlPointListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               controlPointListeners.remove(this);
            }
         }

      }
   }

   /**
    * Flags are exposed through BoolParamRef wrappers, one new wrapper per call.
    */
   public BoolParamRef getEnabledParameter() {
      assert this.isValid();

      return new BoolParamRef(this, this.getEnvironment().enabledProperty());
   }

   public boolean isEnabled() {
      assert this.isValid();

      return this.enabled;
   }

   public void setEnabled(boolean val) {
      assert this.isValid();

      this.applyEnabled(val);
   }

   /**
    * Plain primitive comparison; for example, calling setEnabled(true) on a fresh segment does
    * nothing, because enabled already defaults to true.
    */
   protected void applyEnabled(boolean val) {
      assert this.isValid();

      if (val != this.enabled) {
         this.recordChange(this.getEnvironment().enabledProperty(), this, val);
         boolean oldEnabled = this.enabled;
         this.enabled = val;
         this.onEnabledChanged(oldEnabled);
         if (enabledListeners != null) {
            ListenerList listeners = (ListenerList)enabledListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.getEnabledParameter(), val, oldEnabled);
            }
         }

      }
   }

   /**
    * The hook gets the previous flag, which is always the opposite of the current one because it
    * runs only on a real change.
    */
   protected void onEnabledChanged(boolean oldVal) {
      assert this.isValid();

   }

   public void addEnabledListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)enabledListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         enabledListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   public void removeEnabledListener(ChangeListener l) {
      assert this.isValid();

      assert enabledListeners != null;

      if (enabledListeners != null) {
         ListenerList listeners = (ListenerList)enabledListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }

      }
   }

   public BoolParamRef getVisibleParameter() {
      assert this.isValid();

      return new BoolParamRef(this, this.getEnvironment().visibleProperty());
   }

   public boolean isVisible() {
      assert this.isValid();

      return this.visible;
   }

   public void setVisible(boolean val) {
      assert this.isValid();

      this.applyVisible(val);
   }

   /**
    * Visibility change; same record, store, hook, notify order as the other flags.
    */
   protected void applyVisible(boolean val) {
      assert this.isValid();

      if (val != this.visible) {
         this.recordChange(this.getEnvironment().visibleProperty(), this, val);
         boolean oldVisible = this.visible;
         this.visible = val;
         this.onVisibleChanged(oldVisible);
         if (visibleListeners != null) {
            ListenerList listeners = (ListenerList)visibleListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.getVisibleParameter(), val, oldVisible);
            }
         }

      }
   }

   protected void onVisibleChanged(boolean oldVal) {
      assert this.isValid();

   }

   public void addVisibleListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (visibleListeners == null) {
         visibleListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)visibleListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         visibleListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   public void removeVisibleListener(ChangeListener l) {
      assert this.isValid();

      assert visibleListeners != null;

      if (visibleListeners != null) {
         ListenerList listeners = (ListenerList)visibleListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               visibleListeners.remove(this);
            }
         }

      }
   }

   public BoolParamRef getLockedParameter() {
      assert this.isValid();

      return new BoolParamRef(this, this.getEnvironment().lockedProperty());
   }

   public boolean isLocked() {
      assert this.isValid();

      return this.locked;
   }

   public void setLocked(boolean val) {
      assert this.isValid();

      this.applyLocked(val);
   }

   /**
    * Locked change; because locked starts true, the first setLocked(true) call is ignored and only
    * setLocked(false) produces an event.
    */
   protected void applyLocked(boolean val) {
      assert this.isValid();

      if (val != this.locked) {
         this.recordChange(this.getEnvironment().lockedProperty(), this, val);
         boolean oldLocked = this.locked;
         this.locked = val;
         this.onLockedChanged(oldLocked);
         if (lockedListeners != null) {
            ListenerList listeners = (ListenerList)lockedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.getLockedParameter(), val, oldLocked);
            }
         }

      }
   }

   protected void onLockedChanged(boolean oldVal) {
      assert this.isValid();

   }

   public void addLockedListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (lockedListeners == null) {
         lockedListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)lockedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         lockedListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   public void removeLockedListener(ChangeListener l) {
      assert this.isValid();

      assert lockedListeners != null;

      if (lockedListeners != null) {
         ListenerList listeners = (ListenerList)lockedListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               lockedListeners.remove(this);
            }
         }

      }
   }

   public BoolParamRef getSelectedParameter() {
      assert this.isValid();

      return new BoolParamRef(this, this.getEnvironment().selectedProperty());
   }

   public boolean isSelected() {
      assert this.isValid();

      return this.selected;
   }

   public void setSelected(boolean val) {
      assert this.isValid();

      this.applySelected(val);
   }

   /**
    * Selected change; selected also starts true, so the first change that gets recorded is to
    * false.
    */
   protected void applySelected(boolean val) {
      assert this.isValid();

      if (val != this.selected) {
         this.recordChange(this.getEnvironment().selectedProperty(), this, val);
         boolean oldSelected = this.selected;
         this.selected = val;
         this.onSelectedChanged(oldSelected);
         if (selectedListeners != null) {
            ListenerList listeners = (ListenerList)selectedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.getSelectedParameter(), val, oldSelected);
            }
         }

      }
   }

   protected void onSelectedChanged(boolean oldVal) {
      assert this.isValid();

   }

   public void addSelectedListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (selectedListeners == null) {
         selectedListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)selectedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         selectedListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   public void removeSelectedListener(ChangeListener l) {
      assert this.isValid();

      assert selectedListeners != null;

      if (selectedListeners != null) {
         ListenerList listeners = (ListenerList)selectedListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               selectedListeners.remove(this);
            }
         }

      }
   }

   public DoubleControl getMinValueParameter() {
      assert this.isValid();

      return new DoubleControl(this, this.getEnvironment().minValueProperty());
   }

   public double getMinValue() {
      assert this.isValid();

      return this.minValue;
   }

   public void setMinValue(double val) {
      assert this.isValid();

      this.applyMinValue(val);
   }

   /**
    * Uses the double != operator. Setting -0.0 when the field holds 0.0 is ignored, since the two
    * compare equal, while NaN over NaN counts as a change each time, since NaN != NaN.
    */
   protected void applyMinValue(double val) {
      assert this.isValid();

      if (val != this.minValue) {
         this.recordChange(this.getEnvironment().minValueProperty(), this, val);
         double oldMinValue = this.minValue;
         this.minValue = val;
         this.onMinValueChanged(oldMinValue);
         if (minValueListeners != null) {
            ListenerList listeners = (ListenerList)minValueListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.getMinValueParameter(), val, oldMinValue);
            }
         }

      }
   }

   protected void onMinValueChanged(double oldVal) {
      assert this.isValid();

   }

   public void addMinValueListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (minValueListeners == null) {
         minValueListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)minValueListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         minValueListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   public void removeMinValueListener(ChangeListener l) {
      assert this.isValid();

      assert minValueListeners != null;

      if (minValueListeners != null) {
         ListenerList listeners = (ListenerList)minValueListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               minValueListeners.remove(this);
            }
         }

      }
   }

   public DoubleControl getMaxValueParameter() {
      assert this.isValid();

      return new DoubleControl(this, this.getEnvironment().maxValueProperty());
   }

   public double getMaxValue() {
      assert this.isValid();

      return this.maxValue;
   }

   public void setMaxValue(double val) {
      assert this.isValid();

      this.applyMaxValue(val);
   }

   /**
    * Each bound changes on its own; this method does not compare the new value with minValue.
    */
   protected void applyMaxValue(double val) {
      assert this.isValid();

      if (val != this.maxValue) {
         this.recordChange(this.getEnvironment().maxValueProperty(), this, val);
         double oldMaxValue = this.maxValue;
         this.maxValue = val;
         this.onMaxValueChanged(oldMaxValue);
         if (maxValueListeners != null) {
            ListenerList listeners = (ListenerList)maxValueListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.getMaxValueParameter(), val, oldMaxValue);
            }
         }

      }
   }

   protected void onMaxValueChanged(double oldVal) {
      assert this.isValid();

   }

   public void addMaxValueListener(ChangeListener l) {
      assert l != null;

      assert this.isValid();

      if (maxValueListeners == null) {
         maxValueListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)maxValueListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         maxValueListeners.put(this, listeners);
      }

      listeners.addListener(l);
   }

   public void removeMaxValueListener(ChangeListener l) {
      assert this.isValid();

      assert maxValueListeners != null;

      if (maxValueListeners != null) {
         ListenerList listeners = (ListenerList)maxValueListeners.get(this);

         assert listeners != null;

         if (listeners != null) {
            listeners.removeListener(l);
            if (listeners.getListenerCount() == 0) {
               maxValueListeners.remove(this);
            }
         }

      }
   }

   /**
    * The core node, the wrapper and clone() all resolve through getNode to the registry's entry
    * for this segment.
    */
   @Override
   public ChangeContext getCoreNode() {
      return this.getNode();
   }

   /**
    * Host and host context both resolve to the registry singleton returned by getEnvironment.
    */
   @Override
   public HostContext getHost() {
      return this.getEnvironment();
   }

   @Override
   public StyleValue getWrapper() {
      return this.getNode();
   }

   @Override
   public ContextHolder getHostContext() {
      return this.getEnvironment();
   }

   /**
    * Returns the object found by getNode instead of constructing a new segment, so clone() and
    * getNode() give the same result.
    */
   @Override
   public Object clone() {
      return this.getNode();
   }

   /**
    * Static and lazily created: one map serves every instance, with each segment as a key mapping
    * to its ListenerList. The same layout holds for every listener map below.
    */
   private static HashMap nameListeners;
   protected String name = "";
   private static HashMap curveListeners;
   protected CurveType curve = CurveType.FLAT;
   private static HashMap endCapListeners;
   protected CapStyle endCap = CapStyle.RECTANGULAR;
   private static HashMap startPointListeners;
   /**
    * Set by init or applyStartPoint; under strong strength the referenced object's owner is this
    * segment.
    */
   protected Reference startPoint;
   private static HashMap endPointListeners;
   protected Reference endPoint;
   private static HashMap controlPointListeners;
   protected Reference controlPoint;
   private static HashMap enabledListeners;
   protected boolean enabled = true;
   private static HashMap visibleListeners;
   protected boolean visible = true;
   private static HashMap lockedListeners;
   /**
    * Defaults to true, as selected does; init does not change either flag.
    */
   protected boolean locked = true;
   private static HashMap selectedListeners;
   protected boolean selected = true;
   private static HashMap minValueListeners;
   /**
    * Both bounds start at 0.0 and are normally replaced by init's arguments.
    */
   protected double minValue = 0.0;
   private static HashMap maxValueListeners;
   protected double maxValue = 0.0;
}
