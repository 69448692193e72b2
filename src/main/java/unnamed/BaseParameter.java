/*
 * Holds the state of one parameter-like model object. That state is a set of double, boolean,
 * enum, int and reference properties, six child components built by subclass factories, and
 * lifecycle actions that subclasses implement. Most properties follow one chain: a public setter
 * picks a route, an overridable apply step runs, and a change step compares, notifies the model,
 * stores the value, calls a hook and fires the listeners registered for that instance. Some
 * setters wrap the change in an EditRecorder begin/commit pair. Others ask an AutomationAware
 * ancestor whether it is dispatching and, if so, hand the change to a ChangeDispatcher instead of
 * applying it. All keys come from the ServiceRegistry2 singleton, and most listener lists live in
 * static maps keyed by instance.
 */
package unnamed;

import com.drarovan.ramona.core.ActionRef;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.HashMap;

/**
 * Concrete subclasses supply the six child factories and every do* hook. The public setters and
 * actions are final and fix the routing, so a subclass changes behaviour only through the apply*,
 * change*, on*Changed and do* methods. Most reads and writes assert isValidState, and those
 * asserts only run when assertions are enabled for this class.
 */
public abstract class BaseParameter extends DeviceParameterSource implements ParameterModel {

  /**
   * Computed once when the class loads. With assertions off, which is the JVM default, every
   * `!$assertionsDisabled && ...` test short-circuits to false, so no AssertionError is thrown and
   * the else branch always runs. With assertions on, each guarded condition is actually checked.
   */
  static final boolean $assertionsDisabled = !BaseParameter.class.desiredAssertionStatus();
  /**
   * There is one static map per listened property, shared by all instances and keyed by the
   * instance, each value a ListenerList. A map stays null until the first listener for that
   * property is added to any instance. An instance's entry is removed once its list empties, so a
   * lookup that finds no entry just skips notification.
   */
  private static HashMap valueListeners;
  private static HashMap targetListeners;
  private static HashMap secondaryListeners;
  private static HashMap modValueListeners;
  private static HashMap modAmountListeners;
  private static HashMap sliderListeners;
  private static HashMap enabledListeners;
  private static HashMap latchedListeners;
  private static HashMap mutedListeners;
  private static HashMap soloedListeners;
  private static HashMap armedListeners;
  private static HashMap selectedListeners;
  private static HashMap modeListeners;
  private static HashMap visibleListeners;
  private static HashMap bypassedListeners;
  private static HashMap sourceListeners;
  private static HashMap offsetListeners;
  private static HashMap indexListeners;
  /**
   * Child components created by the create* factories and attached to this object under their
   * registry keys. All stay null until bindChildren runs; the mapper is also rebuilt by either
   * initFrom overload, and readFrom fills in the others when they are missing.
   */
  protected ValueAdapter valueAdapter;
  protected ModulationSource modulation;
  protected CurveMapper curve;
  protected UnitConverter unit;
  /**
   * References changed only through changeTarget and changeSource; null is allowed and is the
   * starting value of both.
   */
  protected ParameterTarget target;
  /**
   * Per-instance listener list for the plain value, unlike the static maps used by the other
   * properties; it is created on first add and never set back to null.
   */
  protected ListenerList plainListeners;
  protected MapperSource mapper;
  protected ParameterSource source;
  protected MacroSource macro;
  /**
   * Event hubs for refresh, reset and clear events, each created lazily by the matching
   * add*Listener method.
   */
  protected EventHub refreshEvents;
  protected EventHub resetEvents;
  protected EventHub clearEvents;
  /**
   * Current property values, seeded by the constructor. After that, each one is meant to change
   * through its change* method so that model notification, hook and listeners run in step with the
   * stored value.
   */
  protected double value;
  protected double plainValue;
  protected double secondaryValue;
  protected double modValue;
  protected double modAmount;
  protected double sliderValue;
  protected boolean enabled;
  protected boolean latched;
  protected boolean muted;
  protected boolean soloed;
  protected boolean armed;
  protected boolean selected;
  /**
   * Starts as LATCH and cannot become null through changeMode, whose assert and equals call both
   * stop a null.
   */
  protected ParameterMode mode;
  protected boolean visible;
  protected boolean bypassed;
  protected double offset;
  protected int index;

  /**
   * Writes the initial values straight into the fields, so no notification, hook or listener runs
   * for them. Because of these defaults, a first setValue(120.0), setOffset(-1.0) or
   * setVisible(true) matches the stored value and changes nothing, while any other first value
   * runs the full chain. Children, target and source stay null here.
   */
  protected BaseParameter() {
    this.plainValue = 0.0D;
    this.secondaryValue = 0.0D;
    this.modValue = 0.0D;
    this.modAmount = 0.0D;
    this.sliderValue = 0.0D;
    this.enabled = false;
    this.latched = false;
    this.muted = false;
    this.soloed = false;
    this.armed = false;
    this.selected = false;
    this.mode = ParameterMode.LATCH;
    this.visible = true;
    this.bypassed = false;
    this.offset = -1.0D;
    this.index = 0;
    this.value = 120.0D;
  }

  protected final void initState() {}

  @Override
  protected void bindChildren() {
    super.bindChildren();
    this.valueAdapter = this.createValueAdapter();
    this.modulation = this.createModulation();
    this.curve = this.createCurve();
    this.unit = this.createUnit();
    this.mapper = this.createMapper();
    this.macro = this.createMacro();
    this.valueAdapter.attach( this.registry().valueAdapterKey(), this);
    this.modulation.attach( this.registry().modulationKey(), this);
    this.curve.attach( this.registry().curveKey(), this);
    this.unit.attach( this.registry().unitKey(), this);
    this.mapper.attach( this.registry().mapperKey(), this);
    this.macro.attach( this.registry().macroKey(), this);
  }

  /**
   * Each factory's result is passed to attach at once, so a factory must not return null.
   * bindChildren calls all six factories, readFrom calls any whose field is still null, and
   * createMapper is also called from both initFrom overloads.
   */
  protected abstract ValueAdapter createValueAdapter();

  protected abstract ModulationSource createModulation();

  protected abstract CurveMapper createCurve();

  protected abstract UnitConverter createUnit();

  protected abstract MapperSource createMapper();

  protected abstract MacroSource createMacro();

  @Override
  public void initFrom(ChangeContext context) {
    super.initFrom( context);
    if(!$assertionsDisabled && this.mapper != null) {
      throw new AssertionError();
    } else {
      this.mapper = this.createMapper();
      this.mapper.attach( this.registry().mapperKey(), this);
    }
  }

  @Override
  public void initFrom(SerialState state) {
    super.initFrom( state);
    if(!$assertionsDisabled && this.mapper != null) {
      throw new AssertionError();
    } else {
      this.mapper = this.createMapper();
      this.mapper.attach( this.registry().mapperKey(), this);
    }
  }

  @Override
  public void readFrom(SerialState state) throws InvalidDocumentException {
    super.readFrom( state);
    if(this.valueAdapter == null) {
      this.valueAdapter = this.createValueAdapter();
      this.valueAdapter.attach( this.registry().valueAdapterKey(), this);
    }

    if(this.modulation == null) {
      this.modulation = this.createModulation();
      this.modulation.attach( this.registry().modulationKey(), this);
    }

    if(this.curve == null) {
      this.curve = this.createCurve();
      this.curve.attach( this.registry().curveKey(), this);
    }

    if(this.unit == null) {
      this.unit = this.createUnit();
      this.unit.attach( this.registry().unitKey(), this);
    }

    if(this.macro == null) {
      this.macro = this.createMacro();
      this.macro.attach( this.registry().macroKey(), this);
    }

  }

  /**
   * Casts this to CoreParameter2, passes it as a StyleValue to the registry singleton's resolve,
   * and casts the result back. An instance that is not a CoreParameter2 fails the first cast with
   * ClassCastException. Several interface accessors at the end of the class return this value, and
   * each call resolves again.
   */
  public CoreParameter2 coreParameter() {
    return( CoreParameter2)ServiceRegistry2.instance().resolve(( StyleValue)(( CoreParameter2)this));
  }

  /**
   * Returns the ServiceRegistry2 singleton on every call; every property, reference, event and
   * action key in this class is read from it.
   */
  public IdRegistry registry() {
    return ServiceRegistry2.instance();
  }

  /**
   * Returns the value adapter child, or null before bindChildren or readFrom creates it; no state
   * assert is made.
   */
  public ValueAdapter getValueAdapter() {
    return this.valueAdapter;
  }

  /**
   * Builds a new BindingParameter on every call, pairing this object with the value adapter's key
   * rather than the value key that valueControl uses.
   */
  public BindingParameter valueBinding() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this,this.registry().valueAdapterKey());
    }
  }

  /**
   * A new DoubleControl on each call. setValue gives it to the EditRecorder, and changeValue gives
   * it to listeners as the changed control.
   */
  public DoubleControl valueControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new DoubleControl(this,this.registry().valueKey());
    }
  }

  @Override
  public double getValue() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.value;
    }
  }

  /**
   * Recorded route. When EditRecorder.forObject finds a recorder, begin receives the control and
   * the boxed new value before the change is applied, and commit runs after it. With no recorder,
   * the value is applied without recording. begin runs even when the new value equals the current
   * one, in which case changeValue does nothing.
   */
  public final void setValue(double value) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.valueControl(), Double.valueOf(value));
      }

      this.applyValue( value);
      if(er != null) {
        er.commit();
      }

    }
  }

  /**
   * Overridable step between the final setter and changeValue; a subclass can adjust or reject the
   * value here before the comparison runs.
   */
  protected void applyValue(double value) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeValue( value);
    }
  }

  /**
   * Only a value that differs by != moves on. Changing from 120.0 to 100.0: the model is notified
   * with 100.0, old becomes 120.0, the field becomes 100.0, onValueChanged(120.0) runs, and this
   * instance's listeners get (control, 100.0, 120.0). Since -0.0 == 0.0, that swap fires nothing,
   * while NaN != NaN, so setting NaN over NaN fires every time.
   */
  protected void changeValue(double value) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(value != this.value) {
      // The model notification comes before the field is written, so code that reads this.value
      // during notifyChanged still sees the old value.
      notifyChanged( this.registry().valueKey(), this, value);
      double old = this.value;
      this.value = value;
      // The hook runs after the field holds the new value but before the instance listeners, so an
      // override sees both values and acts before any listener does.
      this.onValueChanged( old);
      if(valueListeners != null) {
        ListenerList list = (ListenerList)valueListeners.get(this);
        // A missing list means no listener was ever added for this instance, or all of them were
        // removed.
        if(list != null) {
          list.fireValueChanged( this.valueControl(), value, old);
        }
      }

    }
  }

  /**
   * The default hook only asserts state. Override it for side effects of a value change, reading
   * the new value from the field and the previous one from old.
   */
  protected void onValueChanged(double old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  @Override
  public void addValueListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(valueListeners == null) {
        valueListeners = new HashMap();
      }

      ListenerList list = (ListenerList)valueListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        valueListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  @Override
  public void removeValueListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && valueListeners == null) {
      throw new AssertionError();
    } else {
      if(valueListeners != null) {
        ListenerList list = (ListenerList)valueListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            valueListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Returns the modulation child or null. Like the other child getters, it makes no state assert.
   */
  public ModulationSource getModulation() {
    return this.modulation;
  }

  /**
   * A fresh binding on each call, keyed by the same modulation key that bindChildren and readFrom
   * attach the child under.
   */
  public BindingParameter modulationBinding() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this,this.registry().modulationKey());
    }
  }

  /**
   * Returns the curve child, null until bindChildren or readFrom creates it.
   */
  public CurveMapper getCurve() {
    return this.curve;
  }

  /**
   * New binding on the curve key for each call; bindings pair this object with a child's attach
   * key.
   */
  public BindingParameter curveBinding() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this,this.registry().curveKey());
    }
  }

  /**
   * Returns the unit child, null until it is created.
   */
  public UnitConverter getUnit() {
    return this.unit;
  }

  /**
   * Binding on the unit key, the key the unit child is attached under.
   */
  public BindingParameter unitBinding() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this,this.registry().unitKey());
    }
  }

  /**
   * The current target reference, null until changeTarget stores one.
   */
  public ParameterTarget getTarget() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.target;
    }
  }

  /**
   * Binding on the target key. changeTarget also builds a binding on this key as the event source
   * it passes to target listeners.
   */
  public BindingParameter targetBinding() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this,this.registry().targetKey());
    }
  }

  /**
   * Neither recorded nor dispatched: unlike most setters, the target goes straight to applyTarget
   * whatever the ancestor state.
   */
  public final void setTarget(ParameterTargetBase pt) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.applyTarget(pt);
    }
  }

  /**
   * Asserts that a non-null target is a ParameterTarget before casting. With assertions off, the
   * cast itself throws ClassCastException for any other ParameterTargetBase, while null passes
   * through.
   */
  protected void applyTarget(ParameterTargetBase target) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && target != null && !(target instanceof ParameterTarget)) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeTarget((ParameterTarget)target);
    }
  }

  /**
   * A change is seen when the old target is null and the new one is not, or when the old one is
   * not null and does not equal the new one. Traced: null to null does nothing; null to A fires; A
   * to an equal A2 does nothing; A to null fires under the usual equals contract, because
   * A.equals(null) is false.
   */
  protected void changeTarget(ParameterTarget target) {
    if(!$assertionsDisabled && target != null && !(target instanceof ParameterTarget)) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(this.target == null && target != null || this.target != null && !this.target.equals(target)) {
        // Reference changes notify through notifyReferenceChanged rather than notifyChanged, and
        // again before the field is written.
        notifyReferenceChanged( this.registry().targetKey(), this, target, false);
        ParameterTarget old = this.target;
        this.target = target;
        this.onTargetChanged( old);
        if(targetListeners != null) {
          ListenerList list = (ListenerList)targetListeners.get(this);
          if(list != null) {
            // Listeners receive a new BindingParameter on the target key as the changed item,
            // followed by the new and old targets.
            list.fireValueChanged(new BindingParameter(this,this.registry().targetKey()), target, old);
          }
        }
      }

    }
  }

  protected void onTargetChanged(ParameterTarget old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Same lazy map-and-list registration as the value listeners, keyed by this instance.
   */
  public void addTargetListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(targetListeners == null) {
        targetListeners = new HashMap();
      }

      ListenerList list = (ListenerList)targetListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        targetListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Unlike removeValueListener, this also asserts that the listener is non-null. The empty-list
   * cleanup is the same.
   */
  public void removeTargetListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && targetListeners == null) {
      throw new AssertionError();
    } else {
      if(targetListeners != null) {
        ListenerList list = (ListenerList)targetListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            targetListeners.remove(this);
          }
        }
      }

    }
  }

  @Override
  public DoubleControl plainValueControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new DoubleControl(this,this.registry().plainValueKey());
    }
  }

  @Override
  public double getPlainValue() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.plainValue;
    }
  }

  @Override
  public final void setPlainValue(double pv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.plainValueControl(), Double.valueOf(pv));
      }

      this.applyPlainValue( pv);
      if(er != null) {
        er.commit();
      }

    }
  }

  /**
   * Overridable step before changePlainValue, where a subclass may alter the value before it is
   * compared.
   */
  protected void applyPlainValue(double pv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changePlainValue( pv);
    }
  }

  /**
   * Unlike changeValue, this makes no notifyChanged call, so the model hears nothing of a plain
   * value change; only the hook and this instance's own list react. From 0.0 to 2.5: the field
   * becomes 2.5, onPlainValueChanged(0.0) runs, and listeners get (control, 2.5, 0.0).
   */
  protected void changePlainValue(double pv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(pv != this.plainValue) {
      double old = this.plainValue;
      this.plainValue = pv;
      this.onPlainValueChanged( old);
      // The per-instance list is checked directly, with no static map lookup.
      if(this.plainListeners != null) {
        DoubleControl control = this.plainValueControl();
        this.plainListeners.fireValueChanged(control, pv, old);
      }

    }
  }

  /**
   * Default hook only asserts state; the field already holds the new plain value when it runs.
   */
  protected void onPlainValueChanged(double old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  @Override
  public void addPlainValueListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(this.plainListeners == null) {
        this.plainListeners = new ListenerList();
      }

      this.plainListeners.addListener( listener);
    }
  }

  @Override
  public void removePlainValueListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && this.plainListeners == null) {
      throw new AssertionError();
    } else {
      if(this.plainListeners != null) {
        this.plainListeners.removeListener( listener);
      }

    }
  }

  @Override
  public DoubleControl secondaryValueControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new DoubleControl(this,this.registry().secondaryValueKey());
    }
  }

  public double getSecondaryValue() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.secondaryValue;
    }
  }

  /**
   * Recorded route, as for setValue and setPlainValue.
   */
  public final void setSecondaryValue(double sv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.secondaryValueControl(), Double.valueOf(sv));
      }

      this.applySecondaryValue( sv);
      if(er != null) {
        er.commit();
      }

    }
  }

  /**
   * Overridable step before changeSecondary.
   */
  protected void applySecondaryValue(double sv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeSecondary( sv);
    }
  }

  /**
   * As with the plain value, no notifyChanged call is made. Only the hook and listeners in the
   * shared secondary map see the change, and they are skipped when the new value equals the old by
   * ==.
   */
  protected void changeSecondary(double sv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(sv != this.secondaryValue) {
      double old = this.secondaryValue;
      this.secondaryValue = sv;
      this.onSecondaryChanged( old);
      if(secondaryListeners != null) {
        ListenerList list = (ListenerList)secondaryListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.secondaryValueControl(), sv, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onSecondaryChanged(double old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared secondary map under this instance.
   */
  public void addSecondaryListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(secondaryListeners == null) {
        secondaryListeners = new HashMap();
      }

      ListenerList list = (ListenerList)secondaryListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        secondaryListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removes the listener and drops this instance's entry from the secondary map once its list is
   * empty.
   */
  public void removeSecondaryListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && secondaryListeners == null) {
      throw new AssertionError();
    } else {
      if(secondaryListeners != null) {
        ListenerList list = (ListenerList)secondaryListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            secondaryListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * A new control on the mod value key, used as the changed item for mod value listeners.
   */
  public DoubleControl modValueControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new DoubleControl(this,this.registry().modValueKey());
    }
  }

  @Override
  public double getModValue() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.modValue;
    }
  }

  @Override
  public final void setModValue(double mv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.writeModValue( mv);
      } else {
        this.applyModValue( mv);
      }

    }
  }

  /**
   * Overridable step on the direct path only; the dispatched path never reaches it from here.
   */
  protected void applyModValue(double mv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeModValue( mv);
    }
  }

  /**
   * Hands the new value to this object's ChangeDispatcher under the mod value key. The dispatcher
   * is asserted to exist; with assertions off, a missing one leads to NullPointerException on the
   * call. Whether and when the field changes depends on what the dispatcher does with the key.
   */
  protected void writeModValue(double mv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      ChangeDispatcher disp = ChangeDispatcher.forObject(( ModelObject)this);
      if(!$assertionsDisabled && disp == null) {
        throw new AssertionError();
      } else {
        disp.dispatchChange( this.registry().modValueKey(), this, mv);
      }
    }
  }

  /**
   * Same compare, notify, store, hook, fire order as changeValue. From 0.0 to 0.75: the model is
   * notified with 0.75, the field becomes 0.75, the hook gets 0.0, and listeners get (control,
   * 0.75, 0.0).
   */
  protected void changeModValue(double mv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(mv != this.modValue) {
      this.notifyChanged( this.registry().modValueKey(), this, mv);
      double old = this.modValue;
      this.modValue = mv;
      this.onModValueChanged( old);
      if(modValueListeners != null) {
        ListenerList list = (ListenerList)modValueListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.modValueControl(), mv, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onModValueChanged(double old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  @Override
  public void addModValueListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(modValueListeners == null) {
        modValueListeners = new HashMap();
      }

      ListenerList list = (ListenerList)modValueListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        modValueListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  @Override
  public void removeModValueListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && modValueListeners == null) {
      throw new AssertionError();
    } else {
      if(modValueListeners != null) {
        ListenerList list = (ListenerList)modValueListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            modValueListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * New control on the mod amount key for each call.
   */
  public DoubleControl modAmountControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new DoubleControl(this,this.registry().modAmountKey());
    }
  }

  public double getModAmount() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.modAmount;
    }
  }

  /**
   * Same ancestor check as setModValue: a dispatching ancestor routes the amount through
   * writeModAmount, otherwise applyModAmount changes it now.
   */
  public final void setModAmount(double ma) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.writeModAmount( ma);
      } else {
        this.applyModAmount( ma);
      }

    }
  }

  /**
   * Direct-path step that a subclass may override before changeModAmount.
   */
  protected void applyModAmount(double ma) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeModAmount( ma);
    }
  }

  /**
   * Dispatches the amount under the mod amount key; the field is left for the dispatcher's
   * handling to change.
   */
  protected void writeModAmount(double ma) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      ChangeDispatcher disp = ChangeDispatcher.forObject(( ModelObject)this);
      if(!$assertionsDisabled && disp == null) {
        throw new AssertionError();
      } else {
        disp.dispatchChange( this.registry().modAmountKey(), this, ma);
      }
    }
  }

  /**
   * Compare, notify, store, hook, then fire. From 0.0 to -0.5, listeners get (control, -0.5, 0.0)
   * after onModAmountChanged(0.0).
   */
  protected void changeModAmount(double ma) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(ma != this.modAmount) {
      this.notifyChanged( this.registry().modAmountKey(), this, ma);
      double old = this.modAmount;
      this.modAmount = ma;
      this.onModAmountChanged( old);
      if(modAmountListeners != null) {
        ListenerList list = (ListenerList)modAmountListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.modAmountControl(), ma, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onModAmountChanged(double old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared mod amount map.
   */
  public void addModAmountListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(modAmountListeners == null) {
        modAmountListeners = new HashMap();
      }

      ListenerList list = (ListenerList)modAmountListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        modAmountListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup, as for the other shared maps.
   */
  public void removeModAmountListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && modAmountListeners == null) {
      throw new AssertionError();
    } else {
      if(modAmountListeners != null) {
        ListenerList list = (ListenerList)modAmountListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            modAmountListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * New control on the slider value key, passed to slider listeners.
   */
  public DoubleControl sliderControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new DoubleControl(this,this.registry().sliderValueKey());
    }
  }

  public double getSliderValue() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.sliderValue;
    }
  }

  /**
   * Protected, and the only setter for the slider value. It skips both the recorder and the
   * dispatcher and goes straight to compare, notify, store, hook and fire, so only subclasses and
   * same-package code can change the slider.
   */
  protected void setSliderValue(double sv) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(sv != this.sliderValue) {
      this.notifyChanged( this.registry().sliderValueKey(), this, sv);
      double old = this.sliderValue;
      this.sliderValue = sv;
      this.onSliderValueChanged( old);
      if(sliderListeners != null) {
        ListenerList list = (ListenerList)sliderListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.sliderControl(), sv, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onSliderValueChanged(double old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared slider map.
   */
  public void addSliderListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(sliderListeners == null) {
        sliderListeners = new HashMap();
      }

      ListenerList list = (ListenerList)sliderListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        sliderListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup for the slider map.
   */
  public void removeSliderListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && sliderListeners == null) {
      throw new AssertionError();
    } else {
      if(sliderListeners != null) {
        ListenerList list = (ListenerList)sliderListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            sliderListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Boolean control on the enabled key for each call.
   */
  @Override
  public BoolParamRef enabledControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BoolParamRef(this,this.registry().enabledKey());
    }
  }

  @Override
  public boolean isEnabled() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.enabled;
    }
  }

  /**
   * Dispatched route, as for setModValue: a dispatching ancestor gets the flag through
   * writeEnabled, otherwise applyEnabled changes it directly.
   */
  public final void setEnabled(boolean en) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.writeEnabled( en);
      } else {
        this.applyEnabled( en);
      }

    }
  }

  /**
   * Direct-path step before changeEnabled; a subclass may override it.
   */
  protected void applyEnabled(boolean en) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeEnabled( en);
    }
  }

  /**
   * Sends the new flag under the enabled key to the object's dispatcher, which the assert requires
   * to exist.
   */
  protected void writeEnabled(boolean en) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      ChangeDispatcher disp = ChangeDispatcher.forObject(( ModelObject)this);
      if(!$assertionsDisabled && disp == null) {
        throw new AssertionError();
      } else {
        disp.dispatchChange( this.registry().enabledKey(), this, en);
      }
    }
  }

  /**
   * Flags compare with !=, so setting the current value again does nothing. From false to true:
   * the model is notified with true, the field becomes true, onEnabledChanged(false) runs, and
   * listeners get (control, true, false).
   */
  protected void changeEnabled(boolean en) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(en != this.enabled) {
      this.notifyChanged( this.registry().enabledKey(), this, en);
      boolean old = this.enabled;
      this.enabled = en;
      this.onEnabledChanged( old);
      if(enabledListeners != null) {
        ListenerList list = (ListenerList)enabledListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.enabledControl(), en, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onEnabledChanged(boolean old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared enabled map.
   */
  public void addEnabledListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(enabledListeners == null) {
        enabledListeners = new HashMap();
      }

      ListenerList list = (ListenerList)enabledListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        enabledListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removes and drops this instance's enabled entry when its list empties.
   */
  public void removeEnabledListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && enabledListeners == null) {
      throw new AssertionError();
    } else {
      if(enabledListeners != null) {
        ListenerList list = (ListenerList)enabledListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            enabledListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Boolean control on the latched key.
   */
  @Override
  public BoolParamRef latchedControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BoolParamRef(this,this.registry().latchedKey());
    }
  }

  public boolean isLatched() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.latched;
    }
  }

  /**
   * Dispatched route; the parameter shadows the field, so only this.latched refers to the stored
   * flag.
   */
  public final void setLatched(boolean latched) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.writeLatched( latched);
      } else {
        this.applyLatched( latched);
      }

    }
  }

  /**
   * Direct-path step before changeLatched.
   */
  protected void applyLatched(boolean latched) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeLatched( latched);
    }
  }

  /**
   * Dispatches the latched flag under the latched key.
   */
  protected void writeLatched(boolean latched) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      ChangeDispatcher disp = ChangeDispatcher.forObject(( ModelObject)this);
      if(!$assertionsDisabled && disp == null) {
        throw new AssertionError();
      } else {
        disp.dispatchChange( this.registry().latchedKey(), this, latched);
      }
    }
  }

  /**
   * Compares the parameter with this.latched, notifies, stores, calls the hook with the old flag,
   * then fires instance listeners.
   */
  protected void changeLatched(boolean latched) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(latched != this.latched) {
      this.notifyChanged( this.registry().latchedKey(), this, latched);
      boolean old = this.latched;
      this.latched = latched;
      this.onLatchedChanged( old);
      if(latchedListeners != null) {
        ListenerList list = (ListenerList)latchedListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.latchedControl(), latched, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onLatchedChanged(boolean old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared latched map.
   */
  public void addLatchedListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(latchedListeners == null) {
        latchedListeners = new HashMap();
      }

      ListenerList list = (ListenerList)latchedListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        latchedListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup for the latched map.
   */
  public void removeLatchedListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && latchedListeners == null) {
      throw new AssertionError();
    } else {
      if(latchedListeners != null) {
        ListenerList list = (ListenerList)latchedListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            latchedListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Boolean control on the muted key.
   */
  @Override
  public BoolParamRef mutedControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BoolParamRef(this,this.registry().mutedKey());
    }
  }

  @Override
  public boolean isMuted() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.muted;
    }
  }

  /**
   * Dispatched route, as for setEnabled and setLatched.
   */
  @Override
  public final void setMuted(boolean muted) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.writeMuted( muted);
      } else {
        this.applyMuted( muted);
      }

    }
  }

  /**
   * Direct-path step before changeMuted.
   */
  protected void applyMuted(boolean muted) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeMuted( muted);
    }
  }

  /**
   * Dispatches the muted flag under the muted key.
   */
  protected void writeMuted(boolean muted) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      ChangeDispatcher disp = ChangeDispatcher.forObject(( ModelObject)this);
      if(!$assertionsDisabled && disp == null) {
        throw new AssertionError();
      } else {
        disp.dispatchChange( this.registry().mutedKey(), this, muted);
      }
    }
  }

  /**
   * From false to true: the model is notified with true, the field becomes true,
   * onMutedChanged(false) runs, and muted listeners get (control, true, false).
   */
  protected void changeMuted(boolean muted) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(muted != this.muted) {
      this.notifyChanged( this.registry().mutedKey(), this, muted);
      boolean old = this.muted;
      this.muted = muted;
      this.onMutedChanged( old);
      if(mutedListeners != null) {
        ListenerList list = (ListenerList)mutedListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.mutedControl(), muted, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onMutedChanged(boolean old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared muted map.
   */
  public void addMutedListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(mutedListeners == null) {
        mutedListeners = new HashMap();
      }

      ListenerList list = (ListenerList)mutedListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        mutedListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup for the muted map.
   */
  public void removeMutedListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && mutedListeners == null) {
      throw new AssertionError();
    } else {
      if(mutedListeners != null) {
        ListenerList list = (ListenerList)mutedListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            mutedListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Boolean control on the soloed key.
   */
  @Override
  public BoolParamRef soloedControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BoolParamRef(this,this.registry().soloedKey());
    }
  }

  @Override
  public boolean isSoloed() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.soloed;
    }
  }

  /**
   * Dispatched route, the same as for muted.
   */
  @Override
  public final void setSoloed(boolean soloed) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.writeSoloed( soloed);
      } else {
        this.applySoloed( soloed);
      }

    }
  }

  /**
   * Direct-path step before changeSoloed.
   */
  protected void applySoloed(boolean soloed) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeSoloed( soloed);
    }
  }

  /**
   * Dispatches the soloed flag under the soloed key.
   */
  protected void writeSoloed(boolean soloed) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      ChangeDispatcher disp = ChangeDispatcher.forObject(( ModelObject)this);
      if(!$assertionsDisabled && disp == null) {
        throw new AssertionError();
      } else {
        disp.dispatchChange( this.registry().soloedKey(), this, soloed);
      }
    }
  }

  /**
   * Same chain as changeMuted, keyed on the soloed key and the soloed listener map.
   */
  protected void changeSoloed(boolean soloed) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(soloed != this.soloed) {
      this.notifyChanged( this.registry().soloedKey(), this, soloed);
      boolean old = this.soloed;
      this.soloed = soloed;
      this.onSoloedChanged( old);
      if(soloedListeners != null) {
        ListenerList list = (ListenerList)soloedListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.soloedControl(), soloed, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onSoloedChanged(boolean old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared soloed map.
   */
  public void addSoloedListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(soloedListeners == null) {
        soloedListeners = new HashMap();
      }

      ListenerList list = (ListenerList)soloedListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        soloedListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup for the soloed map.
   */
  public void removeSoloedListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && soloedListeners == null) {
      throw new AssertionError();
    } else {
      if(soloedListeners != null) {
        ListenerList list = (ListenerList)soloedListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            soloedListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Boolean control on the armed key; setArmed gives it to the recorder.
   */
  @Override
  public BoolParamRef armedControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BoolParamRef(this,this.registry().armedKey());
    }
  }

  @Override
  public boolean isArmed() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.armed;
    }
  }

  /**
   * Recorded route rather than dispatched, unlike muted and soloed: the recorder's begin gets
   * Boolean.valueOf(armed), and commit follows the apply.
   */
  @Override
  public final void setArmed(boolean armed) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.armedControl(), Boolean.valueOf(armed));
      }

      this.applyArmed( armed);
      if(er != null) {
        er.commit();
      }

    }
  }

  /**
   * Overridable step before changeArmed.
   */
  protected void applyArmed(boolean armed) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeArmed( armed);
    }
  }

  /**
   * Notifies, stores, calls the hook with the old flag, then fires armed listeners, only when the
   * flag actually flips.
   */
  protected void changeArmed(boolean armed) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(armed != this.armed) {
      this.notifyChanged( this.registry().armedKey(), this, armed);
      boolean old = this.armed;
      this.armed = armed;
      this.onArmedChanged( old);
      if(armedListeners != null) {
        ListenerList list = (ListenerList)armedListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.armedControl(), armed, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onArmedChanged(boolean old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared armed map.
   */
  public void addArmedListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(armedListeners == null) {
        armedListeners = new HashMap();
      }

      ListenerList list = (ListenerList)armedListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        armedListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup for the armed map.
   */
  public void removeArmedListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && armedListeners == null) {
      throw new AssertionError();
    } else {
      if(armedListeners != null) {
        ListenerList list = (ListenerList)armedListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            armedListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Boolean control on the selected key.
   */
  @Override
  public BoolParamRef selectedControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BoolParamRef(this,this.registry().selectedKey());
    }
  }

  @Override
  public boolean isSelected() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.selected;
    }
  }

  /**
   * Recorded route: begin with the boxed flag, apply, commit.
   */
  @Override
  public final void setSelected(boolean sel) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.selectedControl(), Boolean.valueOf(sel));
      }

      this.applySelected( sel);
      if(er != null) {
        er.commit();
      }

    }
  }

  /**
   * Overridable step before changeSelected.
   */
  protected void applySelected(boolean sel) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeSelected( sel);
    }
  }

  /**
   * Flip check with !=, then notify, store, hook and fire for selected listeners.
   */
  protected void changeSelected(boolean sel) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(sel != this.selected) {
      this.notifyChanged( this.registry().selectedKey(), this, sel);
      boolean old = this.selected;
      this.selected = sel;
      this.onSelectedChanged( old);
      if(selectedListeners != null) {
        ListenerList list = (ListenerList)selectedListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.selectedControl(), sel, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onSelectedChanged(boolean old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared selected map.
   */
  public void addSelectedListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(selectedListeners == null) {
        selectedListeners = new HashMap();
      }

      ListenerList list = (ListenerList)selectedListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        selectedListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup for the selected map.
   */
  public void removeSelectedListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && selectedListeners == null) {
      throw new AssertionError();
    } else {
      if(selectedListeners != null) {
        ListenerList list = (ListenerList)selectedListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            selectedListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Mode uses an EnumParameter control rather than a boolean or double one.
   */
  @Override
  public EnumParameter modeControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new EnumParameter(this,this.registry().modeKey());
    }
  }

  @Override
  public ParameterMode getMode() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.mode;
    }
  }

  /**
   * Recorded route; the enum value itself, not a boxed primitive, is given to begin.
   */
  @Override
  public final void setMode(ParameterMode mode) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.modeControl(), mode);
      }

      this.applyMode( mode);
      if(er != null) {
        er.commit();
      }

    }
  }

  /**
   * Overridable step before changeMode.
   */
  protected void applyMode(ParameterMode mode) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeMode( mode);
    }
  }

  /**
   * Mode is compared with equals instead of !=. A null mode is rejected by the assert; with
   * assertions off, mode.equals throws NullPointerException before anything changes. From LATCH to
   * another mode: notify, store, onModeChanged(LATCH), then listeners.
   */
  protected void changeMode(ParameterMode mode) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && mode == null) {
      throw new AssertionError();
    } else {
      if(!mode.equals(this.mode)) {
        this.notifyChanged( this.registry().modeKey(), this, mode);
        ParameterMode old = this.mode;
        this.mode = mode;
        this.onModeChanged( old);
        if(modeListeners != null) {
          ListenerList list = (ListenerList)modeListeners.get(this);
          if(list != null) {
            list.fireValueChanged( this.modeControl(), mode, old);
          }
        }

      }
    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onModeChanged(ParameterMode old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  @Override
  public void addModeListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(modeListeners == null) {
        modeListeners = new HashMap();
      }

      ListenerList list = (ListenerList)modeListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        modeListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  @Override
  public void removeModeListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && modeListeners == null) {
      throw new AssertionError();
    } else {
      if(modeListeners != null) {
        ListenerList list = (ListenerList)modeListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            modeListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Boolean control on the visible key.
   */
  @Override
  public BoolParamRef visibleControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BoolParamRef(this,this.registry().visibleKey());
    }
  }

  @Override
  public boolean isVisible() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.visible;
    }
  }

  /**
   * Recorded route. Because the field starts true, a first setVisible(true) still begins and
   * commits with the recorder but changes nothing.
   */
  @Override
  public final void setVisible(boolean vis) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.visibleControl(), Boolean.valueOf(vis));
      }

      this.applyVisible( vis);
      if(er != null) {
        er.commit();
      }

    }
  }

  /**
   * Overridable step before changeVisible.
   */
  protected void applyVisible(boolean vis) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeVisible( vis);
    }
  }

  /**
   * From true to false: the model is notified with false, the field becomes false,
   * onVisibleChanged(true) runs, and listeners get (control, false, true).
   */
  protected void changeVisible(boolean vis) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(vis != this.visible) {
      this.notifyChanged( this.registry().visibleKey(), this, vis);
      boolean old = this.visible;
      this.visible = vis;
      this.onVisibleChanged( old);
      if(visibleListeners != null) {
        ListenerList list = (ListenerList)visibleListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.visibleControl(), vis, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onVisibleChanged(boolean old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared visible map.
   */
  public void addVisibleListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(visibleListeners == null) {
        visibleListeners = new HashMap();
      }

      ListenerList list = (ListenerList)visibleListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        visibleListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup for the visible map.
   */
  public void removeVisibleListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && visibleListeners == null) {
      throw new AssertionError();
    } else {
      if(visibleListeners != null) {
        ListenerList list = (ListenerList)visibleListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            visibleListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Boolean control on the bypassed key.
   */
  @Override
  public BoolParamRef bypassedControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BoolParamRef(this,this.registry().bypassedKey());
    }
  }

  @Override
  public boolean isBypassed() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.bypassed;
    }
  }

  /**
   * Recorded route, as for visible and selected.
   */
  @Override
  public final void setBypassed(boolean bp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.bypassedControl(), Boolean.valueOf(bp));
      }

      this.applyBypassed( bp);
      if(er != null) {
        er.commit();
      }

    }
  }

  /**
   * Overridable step before changeBypassed.
   */
  protected void applyBypassed(boolean bp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeBypassed( bp);
    }
  }

  /**
   * Flip check, notify, store, hook, then bypassed listeners.
   */
  protected void changeBypassed(boolean bp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(bp != this.bypassed) {
      this.notifyChanged( this.registry().bypassedKey(), this, bp);
      boolean old = this.bypassed;
      this.bypassed = bp;
      this.onBypassedChanged( old);
      if(bypassedListeners != null) {
        ListenerList list = (ListenerList)bypassedListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.bypassedControl(), bp, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onBypassedChanged(boolean old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared bypassed map.
   */
  public void addBypassedListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(bypassedListeners == null) {
        bypassedListeners = new HashMap();
      }

      ListenerList list = (ListenerList)bypassedListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        bypassedListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup for the bypassed map.
   */
  public void removeBypassedListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && bypassedListeners == null) {
      throw new AssertionError();
    } else {
      if(bypassedListeners != null) {
        ListenerList list = (ListenerList)bypassedListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            bypassedListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Returns the mapper child, the only child that the initFrom overloads rebuild.
   */
  public MapperSource getMapper() {
    return this.mapper;
  }

  /**
   * Binding on the mapper key, the key the mapper is attached under.
   */
  public BindingParameter mapperBinding() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this,this.registry().mapperKey());
    }
  }

  /**
   * Returns the current source reference, null until changeSource stores one; this getter asserts
   * state, unlike the child getters.
   */
  public ParameterSource getSource() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.source;
    }
  }

  /**
   * Binding on the source key; writeSource dispatches through it.
   */
  public BindingParameter sourceBinding() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this,this.registry().sourceKey());
    }
  }

  /**
   * Dispatched route like setModValue, but a dispatching ancestor receives the reference through
   * writeSource as a reference dispatch, not a keyed value change.
   */
  @Override
  public final void setSource(ParameterSourceBase src) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.writeSource( src);
      } else {
        this.applySource( src);
      }

    }
  }

  /**
   * Asserts that a non-null source is a ParameterSource before casting; with assertions off, the
   * cast throws ClassCastException for any other ParameterSourceBase, and null passes through.
   */
  protected void applySource(ParameterSourceBase src) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && src != null && !(src instanceof ParameterSource)) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeSource(( ParameterSource)src);
    }
  }

  /**
   * Dispatches a reference change made of the binding from sourceBinding and the new source cast
   * to ChangeContext. A null source passes the cast; a non-null source that is not a ChangeContext
   * throws ClassCastException before anything is dispatched.
   */
  protected void writeSource(ParameterSourceBase src) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      ChangeDispatcher disp = ChangeDispatcher.forObject(( ModelObject)this);
      if(!$assertionsDisabled && disp == null) {
        throw new AssertionError();
      } else {
        disp.dispatchReference( this.sourceBinding(), (ChangeContext)src);
      }
    }
  }

  /**
   * Same change test as changeTarget: null to null does nothing, any switch to or from null fires,
   * and two non-null sources fire only when equals returns false.
   */
  protected void changeSource(ParameterSource source) {
    if(!$assertionsDisabled && source != null && !(source instanceof ParameterSource)) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(this.source == null && source != null || this.source != null && !this.source.equals(source)) {
        notifyReferenceChanged( this.registry().sourceKey(), this, source, false);
        ParameterSource old = this.source;
        this.source = source;
        this.onSourceChanged( old);
        if(sourceListeners != null) {
          ListenerList list = (ListenerList)sourceListeners.get(this);
          if(list != null) {
            // Source listeners get a new binding on the source key, then the new and old sources.
            list.fireValueChanged(new BindingParameter(this,this.registry().sourceKey()), source, old);
          }
        }

      }
    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onSourceChanged(ParameterSource old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  @Override
  public void addSourceListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(sourceListeners == null) {
        sourceListeners = new HashMap();
      }

      ListenerList list = (ListenerList)sourceListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        sourceListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  @Override
  public void removeSourceListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && sourceListeners == null) {
      throw new AssertionError();
    } else {
      if(sourceListeners != null) {
        ListenerList list = (ListenerList)sourceListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            sourceListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * New control on the offset key for each call.
   */
  public DoubleControl offsetControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new DoubleControl(this,this.registry().offsetKey());
    }
  }

  public double getOffset() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.offset;
    }
  }

  /**
   * Dispatched route. The field starts at -1.0, so a first setOffset(-1.0) on the direct path
   * changes nothing.
   */
  public final void setOffset(double off) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.writeOffset( off);
      } else {
        this.applyOffset( off);
      }

    }
  }

  /**
   * Direct-path step before changeOffset.
   */
  protected void applyOffset(double off) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeOffset( off);
    }
  }

  /**
   * Dispatches the offset under the offset key.
   */
  protected void writeOffset(double off) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      ChangeDispatcher disp = ChangeDispatcher.forObject(( ModelObject)this);
      if(!$assertionsDisabled && disp == null) {
        throw new AssertionError();
      } else {
        disp.dispatchChange( this.registry().offsetKey(), this, off);
      }
    }
  }

  /**
   * From -1.0 to 0.0: the model is notified with 0.0, the field becomes 0.0, onOffsetChanged(-1.0)
   * runs, and listeners get (control, 0.0, -1.0).
   */
  protected void changeOffset(double off) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(off != this.offset) {
      this.notifyChanged( this.registry().offsetKey(), this, off);
      double old = this.offset;
      this.offset = off;
      this.onOffsetChanged( old);
      if(offsetListeners != null) {
        ListenerList list = (ListenerList)offsetListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.offsetControl(), off, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onOffsetChanged(double old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared offset map.
   */
  public void addOffsetListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(offsetListeners == null) {
        offsetListeners = new HashMap();
      }

      ListenerList list = (ListenerList)offsetListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        offsetListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup for the offset map.
   */
  public void removeOffsetListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && offsetListeners == null) {
      throw new AssertionError();
    } else {
      if(offsetListeners != null) {
        ListenerList list = (ListenerList)offsetListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            offsetListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * IntControl on the index key; setIndex records with it and index listeners receive it.
   */
  public IntControl indexControl() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new IntControl(this,this.registry().indexKey());
    }
  }

  /**
   * Returns the stored index, zero until changed.
   */
  public int getIndex() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return this.index;
    }
  }

  /**
   * Protected recorded route: the index is boxed with Integer.valueOf for begin, then applied and
   * committed.
   */
  protected void setIndex(int i) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.indexControl(), Integer.valueOf(i));
      }

      this.applyIndex( i);
      if(er != null) {
        er.commit();
      }

    }
  }

  protected void applyIndex(int i) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      this.changeIndex( Math.min(Math.max( i, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }
  }

  /**
   * Ints compare exactly. From 0 to 3: the model is notified with 3, the field becomes 3,
   * onIndexChanged(0) runs, and listeners get (control, 3, 0).
   */
  protected void changeIndex(int i) {
    if(!$assertionsDisabled && i < Integer.MIN_VALUE) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && i > Integer.MAX_VALUE) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(i != this.index) {
      this.notifyChanged( this.registry().indexKey(), this, i);
      int old = this.index;
      this.index = i;
      this.onIndexChanged( old);
      if(indexListeners != null) {
        ListenerList list = (ListenerList)indexListeners.get(this);
        if(list != null) {
          list.fireValueChanged( this.indexControl(), i, old);
        }
      }

    }
  }

  /**
   * Default hook only asserts state.
   */
  protected void onIndexChanged(int old) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    }
  }

  /**
   * Lazy registration in the shared index map.
   */
  public void addIndexListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      if(indexListeners == null) {
        indexListeners = new HashMap();
      }

      ListenerList list = (ListenerList)indexListeners.get(this);
      if(list == null) {
        list = new ListenerList();
        indexListeners.put(this,list);
      }

      list.addListener( listener);
    }
  }

  /**
   * Removal with empty-entry cleanup for the index map.
   */
  public void removeIndexListener(ChangeListener listener) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && indexListeners == null) {
      throw new AssertionError();
    } else {
      if(indexListeners != null) {
        ListenerList list = (ListenerList)indexListeners.get(this);
        if(!$assertionsDisabled && list == null) {
          throw new AssertionError();
        }

        if(list != null) {
          list.removeListener( listener);
          if(list.getListenerCount() == 0) {
            indexListeners.remove(this);
          }
        }
      }

    }
  }

  /**
   * Returns the macro child, null until bindChildren or readFrom creates it.
   */
  public MacroSource getMacro() {
    return this.macro;
  }

  public BindingParameter sliderBinding() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new BindingParameter(this,this.registry().macroKey());
    }
  }

  @Override
  public final void refresh() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchRefresh(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doRefresh();
      }

    }
  }

  /**
   * Subclass behaviour for refresh. It runs only on the direct path; dispatchRefresh never calls
   * it.
   */
  protected abstract void doRefresh();

  /**
   * Forwards a call with the refresh key and a null argument array. The dispatcher comes from
   * ChangeDispatcher.forObject and is asserted non-null.
   */
  protected void dispatchRefresh(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().refreshKey(), this, null);
    }
  }

  /**
   * Same routing as refresh, with doBoot on the direct path and the boot key on the dispatched
   * one.
   */
  public final void boot() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchBoot(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doBoot();
      }

    }
  }

  /**
   * Subclass behaviour for boot on the direct path.
   */
  protected abstract void doBoot();

  /**
   * Forwards a call with the boot key and no arguments.
   */
  protected void dispatchBoot(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().bootKey(), this, null);
    }
  }

  @Override
  public final void start() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchStart(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doStart();
      }

    }
  }

  /**
   * Subclass behaviour for start on the direct path.
   */
  protected abstract void doStart();

  /**
   * Forwards a call with the start key and no arguments.
   */
  protected void dispatchStart(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().startKey(), this, null);
    }
  }

  @Override
  public final void stop() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchStop(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doStop();
      }

    }
  }

  /**
   * Subclass behaviour for stop on the direct path.
   */
  protected abstract void doStop();

  /**
   * Forwards a call with the stop key and no arguments.
   */
  protected void dispatchStop(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().stopKey(), this, null);
    }
  }

  @Override
  public ActionRef endEvent() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new ActionRef(this,this.registry().endKey());
    }
  }

  @Override
  public final void end() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchEnd(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doEnd();
      }

    }
  }

  protected abstract void doEnd();

  /**
   * Forwards a call with the end key and no arguments.
   */
  protected void dispatchEnd(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().endKey(), this, null);
    }
  }

  public final void begin() {
    // Dispatch-or-run routing for begin, unrelated to the EditRecorder's begin.
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchBegin(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doBegin();
      }

    }
  }

  protected abstract void doBegin();

  /**
   * Forwards a call with the begin key and no arguments.
   */
  protected void dispatchBegin(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().beginKey(), this, null);
    }
  }

  @Override
  public final void setValueAction(double value) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchSetValue(ChangeDispatcher.forObject(( ModelObject)this), value);
      } else {
        this.doSetValueHook( value);
      }

    }
  }

  /**
   * Subclass behaviour for the value action; changing the stored value is up to the override, for
   * example through setValue.
   */
  protected abstract void doSetValueHook(double value);

  protected void dispatchSetValue(ChangeDispatcher disp, double value) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().setValueActionKey(), this, new Object[]{ Double.valueOf(value)});
    }
  }

  /**
   * Action reference on the init key, given to the recorder by init.
   */
  public ActionRef initEvent() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new ActionRef(this,this.registry().initKey());
    }
  }

  /**
   * Recorded action rather than dispatched. When a recorder exists it is begun with the init event
   * and a null value, doInit runs, and the recorder is closed with complete rather than the commit
   * used by property setters. A dispatching ancestor has no effect here.
   */
  public final void init() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.initEvent(), null);
      }

      this.doInit();
      if(er != null) {
        er.complete();
      }

    }
  }

  protected abstract void doInit();

  @Override
  public final void check() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchCheck(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doCheck();
      }

    }
  }

  protected abstract void doCheck();

  /**
   * Forwards a call with the check key and no arguments.
   */
  protected void dispatchCheck(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().checkKey(), this, null);
    }
  }

  @Override
  public final void prepare() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchPrepare(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doPrepare();
      }

    }
  }

  protected abstract void doPrepare();

  /**
   * Forwards a call with the prepare key and no arguments.
   */
  protected void dispatchPrepare(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().prepareKey(), this, null);
    }
  }

  @Override
  public final void finish() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchFinish(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doFinish();
      }

    }
  }

  protected abstract void doFinish();

  /**
   * Forwards a call with the finish key and no arguments.
   */
  protected void dispatchFinish(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().finishKey(), this, null);
    }
  }

  @Override
  public ActionRef closeEvent() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new ActionRef(this,this.registry().closeKey());
    }
  }

  @Override
  public final void close() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchClose(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doClose();
      }

    }
  }

  protected abstract void doClose();

  /**
   * Forwards a call with the close key and no arguments.
   */
  protected void dispatchClose(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().closeKey(), this, null);
    }
  }

  @Override
  public final void setEnabledAction(boolean enabled) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchSetEnabled(ChangeDispatcher.forObject(( ModelObject)this), enabled);
      } else {
        this.doSetEnabledHook( enabled);
      }

    }
  }

  /**
   * Subclass behaviour for the enabled action on the direct path.
   */
  protected abstract void doSetEnabledHook(boolean enabled);

  protected void dispatchSetEnabled(ChangeDispatcher disp, boolean enabled) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().setEnabledActionKey(), this, new Object[]{ Boolean.valueOf(enabled)});
    }
  }

  @Override
  public final void open() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchOpen(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doOpen();
      }

    }
  }

  protected abstract void doOpen();

  /**
   * Forwards a call with the open key and no arguments.
   */
  protected void dispatchOpen(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().openKey(), this, null);
    }
  }

  @Override
  public final void reset() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      AutomationAware aa = (AutomationAware)this.findAncestor(AutomationAware.class);
      if(aa != null && aa.isDispatching()) {
        this.dispatchReset(ChangeDispatcher.forObject(( ModelObject)this));
      } else {
        this.doReset();
      }

    }
  }

  protected abstract void doReset();

  /**
   * Forwards a call with the reset key and no arguments.
   */
  protected void dispatchReset(ChangeDispatcher disp) {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else if(!$assertionsDisabled && disp == null) {
      throw new AssertionError();
    } else {
      disp.dispatchCall( this.registry().resetKey(), this, null);
    }
  }

  /**
   * Builds a new RefreshEvent with this object as source and hands it to sendRefreshEvent.
   */
  protected void fireRefresh() {
    this.sendRefreshEvent(new RefreshEvent(this));
  }

  /**
   * Fires the local hub first, if a listener was ever added, and then notifies the model under the
   * refresh event key; the model notification happens even when the hub is null.
   */
  protected void sendRefreshEvent(RefreshEvent ev) {
    if(this.refreshEvents != null) {
      this.refreshEvents.fireEvent( ev);
    }

    this.notifyChanged( this.registry().refreshEventKey(), this, ev);
  }

  /**
   * Creates the hub on first add. Unlike the property listener methods, this does not assert
   * isValidState.
   */
  public void addRefreshListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else {
      if(this.refreshEvents == null) {
        this.refreshEvents = new EventHub();
      }

      this.refreshEvents.addListener( listener);
    }
  }

  /**
   * Requires an earlier addRefreshListener, since the hub only exists after one.
   */
  public void removeRefreshListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else {
      this.refreshEvents.removeListener( listener);
    }
  }

  /**
   * Action reference on the end-edit key, given to the recorder by endEdit.
   */
  public ActionRef editEvent() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new ActionRef(this,this.registry().endEditKey());
    }
  }

  /**
   * Recorded action like init: begin with the edit event and a null value, run doEndEdit, then
   * complete, each recorder step only when a recorder exists.
   */
  public final void endEdit() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.editEvent(), null);
      }

      this.doEndEdit();
      if(er != null) {
        er.complete();
      }

    }
  }

  protected abstract void doEndEdit();

  /**
   * Builds a ResetEvent with this object as source and sends it.
   */
  protected void fireReset() {
    this.sendResetEvent(new ResetEvent(this));
  }

  /**
   * Hub listeners first, when present, then the model notification under the reset event key.
   */
  protected void sendResetEvent(ResetEvent ev) {
    if(this.resetEvents != null) {
      this.resetEvents.fireEvent( ev);
    }

    this.notifyChanged( this.registry().resetEventKey(), this, ev);
  }

  /**
   * Creates the reset hub on first add.
   */
  public void addResetListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else {
      if(this.resetEvents == null) {
        this.resetEvents = new EventHub();
      }

      this.resetEvents.addListener( listener);
    }
  }

  /**
   * Requires an earlier addResetListener, which creates the hub.
   */
  public void removeResetListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else {
      this.resetEvents.removeListener( listener);
    }
  }

  /**
   * Action reference on the cleanup key.
   */
  public ActionRef cleanupEvent() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new ActionRef(this,this.registry().cleanupKey());
    }
  }

  /**
   * Recorded action: begin with the cleanup event, run doCleanup, then complete.
   */
  public final void cleanup() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.cleanupEvent(), null);
      }

      this.doCleanup();
      if(er != null) {
        er.complete();
      }

    }
  }

  protected abstract void doCleanup();

  /**
   * Builds a ClearEvent with this object as source and sends it.
   */
  protected void fireClear() {
    this.sendClearEvent(new ClearEvent(this));
  }

  /**
   * Hub listeners first, when present, then the model notification under the clear event key.
   */
  protected void sendClearEvent(ClearEvent ev) {
    if(this.clearEvents != null) {
      this.clearEvents.fireEvent( ev);
    }

    this.notifyChanged( this.registry().clearEventKey(), this, ev);
  }

  /**
   * Creates the clear hub on first add.
   */
  public void addClearListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else {
      if(this.clearEvents == null) {
        this.clearEvents = new EventHub();
      }

      this.clearEvents.addListener( listener);
    }
  }

  /**
   * Requires an earlier addClearListener, which creates the hub.
   */
  public void removeClearListener(ChangeListener listener) {
    if(!$assertionsDisabled && listener == null) {
      throw new AssertionError();
    } else {
      this.clearEvents.removeListener( listener);
    }
  }

  /**
   * Action reference on the dispose key.
   */
  public ActionRef disposeEvent() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      return new ActionRef(this,this.registry().disposeKey());
    }
  }

  /**
   * Recorded action: begin with the dispose event, run doDispose, then complete.
   */
  public final void dispose() {
    if(!$assertionsDisabled && !this.isValidState()) {
      throw new AssertionError();
    } else {
      EditRecorder er = EditRecorder.forObject(this);
      if(er != null) {
        er.begin(this.disposeEvent(), null);
      }

      this.doDispose();
      if(er != null) {
        er.complete();
      }

    }
  }

  protected abstract void doDispose();

  @Override
  public ContextHolder getContextHolder() {
    return this.registry();
  }

  @Override
  public DeviceParameterSource getSourceObject() {
    return this.coreParameter();
  }

  @Override
  public HostContext getHostContext() {
    return this.registry();
  }

  @Override
  public StyleValue getStyleValue() {
    return this.coreParameter();
  }

  @Override
  public ParamKeys getParamKeys() {
    return this.registry();
  }

  @Override
  public ControlBase2 getControlBase() {
    return this.coreParameter();
  }

  @Override
  public ChangeContext getChangeContext() {
    return this.coreParameter();
  }

  @Override
  public BindingContext getBindingContext() {
    return this.registry();
  }

  @Override
  public Object clone() {
    return this.coreParameter();
  }

  @Override
  public MacroBase getMacroBase() {
    return this.getMacro();
  }

  @Override
  public ParameterSourceBase getParameterSourceBase() {
    return this.getSource();
  }

  @Override
  public UnitBase getUnitBase() {
    return this.getUnit();
  }

  @Override
  public CurveBase getCurveBase() {
    return this.getCurve();
  }

  @Override
  public ModulationBase getModulationBase() {
    return this.getModulation();
  }

  @Override
  public ValueAdapterBase getValueAdapterBase() {
    return this.getValueAdapter();
  }

}
