/*
 * Holds nine editable settings for a timing modifier (enabled, resolution, shape, amount,
 * intensity, randomness, jitter, time base, muted) and runs every change through the same
 * pipeline. A public final setter opens an edit with the EditRecorder found for this object, then
 * calls an overridable update hook, which clamps the double settings to 0..1. The update hook then
 * calls a change method, which ignores unchanged values, reports the change through recordChange,
 * stores it, runs an on-changed hook and notifies listeners. Node and runtime are resolved through
 * FloatCore.currentRuntime() on each call rather than cached.
 */
package unnamed;

import java.util.HashMap;

/**
 * Subclasses customise behaviour by overriding the protected update and on-changed hooks, since
 * the public setters are final and all route through those hooks.
 */
public abstract class AbstractTimingModifier extends com.drarovan.ramona.core.ChangeContext implements ParameterOwner3
{
  protected AbstractTimingModifier()
  {
  }

  protected final void init()
  {
  }

    /**
     * Casts this to DeviceNode before the lookup, so a concrete subclass that is not a DeviceNode
     * gets a ClassCastException here. The result comes from the current runtime's lookupNode, so
     * it can differ if the current runtime changes between calls.
     */
    public DeviceNode getNode()
  {
    return (DeviceNode) FloatCore.currentRuntime().lookupNode((com.drarovan.ramona.core.StyleValue)(DeviceNode)this);
  }

  /**
   * The runtime is fetched from FloatCore on every call and never stored, so each parameter
   * lookup uses whatever runtime is current at that moment.
   */
  public DeviceRuntime getRuntime()
  {
    return FloatCore.currentRuntime();
  }

  /**
   * Builds a new BoolParamRef on each call, pairing this object with the runtime's enabled
   * descriptor. Two calls therefore return distinct wrapper objects, not one shared instance.
   */
  @Override
    public com.drarovan.ramona.core.BoolParamRef getEnabledParameter()
  {
    assert(isCompatibleState());
    return new com.drarovan.ramona.core.BoolParamRef(this, getRuntime().getEnabledParam());
  }

    public boolean isEnabled()
  {
    assert(isCompatibleState());
    return enabled;
  }

    /**
     * The order is fixed: the recorder records the parameter and the new value first, the value is
     * applied, and only then is the recorder ended. When forObject returns null nothing is
     * recorded, but the value is still applied through updateEnabled.
     */
    public final void setEnabled(final boolean value)
  {
    assert(isCompatibleState());
    final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getEnabledParameter(), value);
    }
    // Goes through the overridable update hook rather than straight to changeEnabled, so a
    // subclass override can adjust or veto the value before it is stored.
    updateEnabled(value);
    if (recorder != null) recorder.end();
  }

  protected void updateEnabled(final boolean value)
  {
    assert(isCompatibleState());
    changeEnabled(value);
  }

  /**
   * Setting the value it already holds returns at once, with no recordChange call, no hook and no
   * listener event. So setEnabled(true) on a fresh instance, whose default is true, fires nothing.
   */
  protected void changeEnabled(final boolean value)
  {
    assert(isCompatibleState());
    if (value != enabled) {
      // recordChange runs while the field still holds the old value, before the assignment below.
      recordChange(getRuntime().getEnabledParam(), this, value);
      final boolean oldValue = enabled;
      enabled = value;
      // The hook runs after the field is updated, so inside it isEnabled() returns the new value
      // and the old one arrives only as the argument.
      onEnabledChanged(oldValue);
      // The static map is created only by the first addEnabledListener call on any instance, so it
      // can still be null here.
      if (enabledListeners != null) {
        final ListenerList listeners = (ListenerList)enabledListeners.get(this);
        // Listeners are fired after the on-changed hook, with the new value first and the old
        // value second. They receive a freshly built parameter wrapper.
        if (listeners != null) listeners.fireValueChanged(getEnabledParameter(), value, oldValue);
      }
    }
  }

  protected void onEnabledChanged(final boolean oldValue)
  {
    assert (isCompatibleState());
  }

    /**
     * The shared static map is created on first use, and then a ListenerList for this instance is
     * created on first use. Later additions for the same instance append to that existing list.
     */
    public void addEnabledListener(final ChangeListener listener)
  {
    assert (listener != null);
    assert (isCompatibleState());
    if (enabledListeners == null) {
      enabledListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList)enabledListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      enabledListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

    /**
     * Because each check is both asserted and tested with if, removing a listener when none was
     * ever registered fails only with assertions enabled. Otherwise it is a silent no-op.
     */
    public void removeEnabledListener(final ChangeListener listener)
  {
    assert (isCompatibleState());
    assert(enabledListeners != null);
    if (enabledListeners != null) {
      final ListenerList listeners = (ListenerList)enabledListeners.get(this);
      assert (listeners != null);
      if (listeners != null) {
        listeners.removeListener(listener);
        // Once the last listener is removed, the instance's entry is dropped, so the map holds no
        // empty lists. A later add builds a fresh ListenerList.
        if (listeners.getListenerCount() == 0) {
          enabledListeners.remove(this);
        }
      }
    }
  }

  /**
   * A new modifier starts enabled.
   */
  protected boolean enabled = true;
  // Listener lists live in static maps keyed by instance and are created lazily.
  private static HashMap enabledListeners;
  @Override
    public com.drarovan.ramona.core.EnumParameter getResolutionParameter()
  {
    assert(isCompatibleState());
    return new com.drarovan.ramona.core.EnumParameter(this, getRuntime().getResolutionParam());
  }

    /**
     * Returns the stored field directly; unlike getNode, nothing is looked up in the runtime.
     */
    public NoteValue getResolution()
  {
    assert(isCompatibleState());
    return resolution;
  }

    /**
     * Follows the same record, update, end order as setEnabled. A null recorder skips recording
     * only, never the update.
     */
    public final void setResolution(final NoteValue value)
  {
    assert(isCompatibleState());
    final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getResolutionParameter(), value);
    }
    updateResolution(value);
    if (recorder != null) recorder.end();
  }

  protected void updateResolution(final NoteValue value)
  {
    assert(isCompatibleState());
    changeResolution(value);
  }

  /**
   * Values are compared with equals rather than ==, so an equal value does nothing. A null
   * argument trips the assertion; with assertions off, the equals call on null throws
   * NullPointerException before any state changes.
   */
  protected void changeResolution(final NoteValue resolution)
  {
    assert(isCompatibleState());
    assert (resolution != null);
    if (!resolution.equals(this.resolution)) {
      // As with enabled, recordChange sees the old field value because the assignment comes after
      // it.
      recordChange(getRuntime().getResolutionParam(), this, resolution);
      final NoteValue oldResolution = this.resolution;
      this.resolution = resolution;
      onResolutionChanged(oldResolution);
      if (resolutionListeners != null) {
        final ListenerList listeners = (ListenerList)resolutionListeners.get(this);
        // Each instance has its own entry in the shared resolutionListeners map, so a change on
        // one modifier never reaches listeners registered on another.
        if (listeners != null) listeners.fireValueChanged(getResolutionParameter(), resolution, oldResolution);
      }
    }
  }

  protected void onResolutionChanged(final NoteValue oldValue)
  {
    assert (isCompatibleState());
  }

    public void addResolutionListener(final ChangeListener listener)
  {
    assert (listener != null);
    assert (isCompatibleState());
    if (resolutionListeners == null) {
      resolutionListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList)resolutionListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      resolutionListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

    public void removeResolutionListener(final ChangeListener listener)
  {
    assert (isCompatibleState());
    assert(resolutionListeners != null);
    if (resolutionListeners != null) {
      final ListenerList listeners = (ListenerList)resolutionListeners.get(this);
      assert (listeners != null);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          resolutionListeners.remove(this);
        }
      }
    }
  }

  /**
   * Default resolution is SIXTEENTH, so changing to any value that is not equal to it fires the
   * change path.
   */
  protected NoteValue resolution = NoteValue.SIXTEENTH;
  private static HashMap resolutionListeners;
  @Override
    public com.drarovan.ramona.core.EnumParameter getShapeParameter()
  {
    assert(isCompatibleState());
    return new com.drarovan.ramona.core.EnumParameter(this, getRuntime().getShapeParam());
  }

    public GrooveShape getShape()
  {
    assert(isCompatibleState());
    return shape;
  }

    /**
     * Same recording pattern as the other setters. Nothing is validated here; null checking
     * happens in changeShape.
     */
    public final void setShape(final GrooveShape value)
  {
    assert(isCompatibleState());
    final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getShapeParameter(), value);
    }
    updateShape(value);
    if (recorder != null) recorder.end();
  }

  protected void updateShape(final GrooveShape value)
  {
    assert(isCompatibleState());
    changeShape(value);
  }

  /**
   * Requires a non-null shape and compares with equals. Setting STRAIGHT on a fresh instance is a
   * no-op because that is the default.
   */
  protected void changeShape(final GrooveShape shape)
  {
    assert(isCompatibleState());
    assert (shape != null);
    if (!shape.equals(this.shape)) {
      recordChange(getRuntime().getShapeParam(), this, shape);
      final GrooveShape oldShape = this.shape;
      this.shape = shape;
      onShapeChanged(oldShape);
      if (shapeListeners != null) {
        final ListenerList listeners = (ListenerList)shapeListeners.get(this);
        if (listeners != null) listeners.fireValueChanged(getShapeParameter(), shape, oldShape);
      }
    }
  }

  protected void onShapeChanged(final GrooveShape oldValue)
  {
    assert (isCompatibleState());
  }

    public void addShapeListener(final ChangeListener listener)
  {
    assert (listener != null);
    assert (isCompatibleState());
    if (shapeListeners == null) {
      shapeListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList)shapeListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      shapeListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

    public void removeShapeListener(final ChangeListener listener)
  {
    assert (isCompatibleState());
    assert(shapeListeners != null);
    if (shapeListeners != null) {
      final ListenerList listeners = (ListenerList)shapeListeners.get(this);
      assert (listeners != null);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          shapeListeners.remove(this);
        }
      }
    }
  }

  /**
   * Default shape is STRAIGHT.
   */
  protected GrooveShape shape = GrooveShape.STRAIGHT;
  private static HashMap shapeListeners;
  /**
   * Wraps the runtime's amount descriptor in a new DoubleControl for this object on every call.
   */
  @Override
    public com.drarovan.ramona.core.DoubleControl getAmountParameter()
  {
    assert(isCompatibleState());
    return new com.drarovan.ramona.core.DoubleControl(this, getRuntime().getAmountParam());
  }

    public double getAmount()
  {
    assert(isCompatibleState());
    return amount;
  }

    /**
     * The recorder is given the raw argument, before updateAmount clamps it, so a call with 1.7
     * records 1.7 while 1.0 is stored.
     */
    public final void setAmount(final double value)
  {
    assert(isCompatibleState());
    final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getAmountParameter(), value);
    }
    updateAmount(value);
    if (recorder != null) recorder.end();
  }

  /**
   * Clamps into 0..1 with max then min. For example, 1.7 gives max(1.7, 0.0) = 1.7 and then
   * min(1.7, 1.0) = 1.0, while -0.3 gives 0.0 and 0.4 passes through unchanged.
   */
  protected void updateAmount(double value)
  {
    assert(isCompatibleState());
    assert(isCompatibleState());
    value = Math.min(Math.max(value, 0.0), 1.0);
    changeAmount(value);
  }

  /**
   * Expects a value already inside 0..1. Overrides or subclasses that call this directly,
   * bypassing updateAmount, must clamp first or trip the assertions.
   */
  protected void changeAmount(final double value)
  {
    assert(value >= 0.0);
    assert(value <= 1.0);
    assert(isCompatibleState());
    // Uses exact double comparison, so 0.5 followed by 0.5000001 counts as a change and fires
    // listeners.
    if (value != amount) {
      recordChange(getRuntime().getAmountParam(), this, value);
      final double oldAmount = amount;
      amount = value;
      onAmountChanged(oldAmount);
      if (amountListeners != null) {
        final ListenerList listeners = (ListenerList)amountListeners.get(this);
        // The value and the old amount are passed as primitive doubles, after the hook has run.
        if (listeners != null) listeners.fireValueChanged(getAmountParameter(), value, oldAmount);
      }
    }
  }

  protected void onAmountChanged(final double oldValue)
  {
    assert (isCompatibleState());
  }

    /**
     * Same lazy, per-instance registration as the other listener kinds, using the separate
     * amountListeners map.
     */
    public void addAmountListener(final ChangeListener listener)
  {
    assert (listener != null);
    assert (isCompatibleState());
    if (amountListeners == null) {
      amountListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList)amountListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      amountListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

    /**
     * Drops this instance's map entry once its list is empty, matching the other remove methods.
     */
    public void removeAmountListener(final ChangeListener listener)
  {
    assert (isCompatibleState());
    assert(amountListeners != null);
    if (amountListeners != null) {
      final ListenerList listeners = (ListenerList)amountListeners.get(this);
      assert (listeners != null);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          amountListeners.remove(this);
        }
      }
    }
  }

  /**
   * Amount starts at the top of its range (1.0), while intensity, randomness and jitter start at
   * 0.0.
   */
  protected double amount = 1.0;
  private static HashMap amountListeners;
  @Override
    public com.drarovan.ramona.core.DoubleControl getIntensityParameter()
  {
    assert(isCompatibleState());
    return new com.drarovan.ramona.core.DoubleControl(this, getRuntime().getIntensityParam());
  }

    public double getIntensity()
  {
    assert(isCompatibleState());
    return intensity;
  }

    /**
     * Records the unclamped argument, then applies the clamped value through updateIntensity.
     */
    public final void setIntensity(final double value)
  {
    assert(isCompatibleState());
    final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getIntensityParameter(), value);
    }
    updateIntensity(value);
    if (recorder != null) recorder.end();
  }

  /**
   * Same clamp as updateAmount: -2.0 becomes 0.0 and 3.0 becomes 1.0 before changeIntensity sees
   * it.
   */
  protected void updateIntensity(double value)
  {
    assert(isCompatibleState());
    assert(isCompatibleState());
    value = Math.min(Math.max(value, 0.0), 1.0);
    changeIntensity(value);
  }

  /**
   * Skips equal values using exact double comparison. The hook sees the new field value and
   * receives the old one as its argument.
   */
  protected void changeIntensity(final double value)
  {
    assert(value >= 0.0);
    assert(value <= 1.0);
    assert(isCompatibleState());
    if (value != intensity) {
      recordChange(getRuntime().getIntensityParam(), this, value);
      final double oldIntensity = intensity;
      intensity = value;
      onIntensityChanged(oldIntensity);
      if (intensityListeners != null) {
        final ListenerList listeners = (ListenerList)intensityListeners.get(this);
        if (listeners != null) listeners.fireValueChanged(getIntensityParameter(), value, oldIntensity);
      }
    }
  }

  protected void onIntensityChanged(final double oldValue)
  {
    assert (isCompatibleState());
  }

    public void addIntensityListener(final ChangeListener listener)
  {
    assert (listener != null);
    assert (isCompatibleState());
    if (intensityListeners == null) {
      intensityListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList)intensityListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      intensityListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

    public void removeIntensityListener(final ChangeListener listener)
  {
    assert (isCompatibleState());
    assert(intensityListeners != null);
    if (intensityListeners != null) {
      final ListenerList listeners = (ListenerList)intensityListeners.get(this);
      assert (listeners != null);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          intensityListeners.remove(this);
        }
      }
    }
  }

  /**
   * Starts at the bottom of the 0..1 range.
   */
  protected double intensity = 0.0;
  private static HashMap intensityListeners;
  @Override
    public com.drarovan.ramona.core.DoubleControl getRandomnessParameter()
  {
    assert(isCompatibleState());
    return new com.drarovan.ramona.core.DoubleControl(this, getRuntime().getRandomnessParam());
  }

    public double getRandomness()
  {
    assert(isCompatibleState());
    return randomness;
  }

    /**
     * Same record, update, end order as the other setters. Clamping happens later, inside
     * updateRandomness.
     */
    public final void setRandomness(final double value)
  {
    assert(isCompatibleState());
    final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getRandomnessParameter(), value);
    }
    updateRandomness(value);
    if (recorder != null) recorder.end();
  }

  /**
   * Clamps into 0..1; a value of 1.25 reaches changeRandomness as 1.0.
   */
  protected void updateRandomness(double value)
  {
    assert(isCompatibleState());
    assert(isCompatibleState());
    value = Math.min(Math.max(value, 0.0), 1.0);
    changeRandomness(value);
  }

  /**
   * Range assertions hold for callers that went through updateRandomness. Any other caller must
   * keep the value in 0..1 itself.
   */
  protected void changeRandomness(final double value)
  {
    assert(value >= 0.0);
    assert(value <= 1.0);
    assert(isCompatibleState());
    if (value != randomness) {
      recordChange(getRuntime().getRandomnessParam(), this, value);
      final double oldRandomness = randomness;
      randomness = value;
      onRandomnessChanged(oldRandomness);
      if (randomnessListeners != null) {
        final ListenerList listeners = (ListenerList)randomnessListeners.get(this);
        if (listeners != null) listeners.fireValueChanged(getRandomnessParameter(), value, oldRandomness);
      }
    }
  }

  protected void onRandomnessChanged(final double oldValue)
  {
    assert (isCompatibleState());
  }

    public void addRandomnessListener(final ChangeListener listener)
  {
    assert (listener != null);
    assert (isCompatibleState());
    if (randomnessListeners == null) {
      randomnessListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList)randomnessListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      randomnessListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

    public void removeRandomnessListener(final ChangeListener listener)
  {
    assert (isCompatibleState());
    assert(randomnessListeners != null);
    if (randomnessListeners != null) {
      final ListenerList listeners = (ListenerList)randomnessListeners.get(this);
      assert (listeners != null);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          randomnessListeners.remove(this);
        }
      }
    }
  }

  /**
   * Randomness starts at 0.0.
   */
  protected double randomness = 0.0;
  private static HashMap randomnessListeners;
  @Override
    public com.drarovan.ramona.core.DoubleControl getJitterParameter()
  {
    assert(isCompatibleState());
    return new com.drarovan.ramona.core.DoubleControl(this, getRuntime().getJitterParam());
  }

    public double getJitter()
  {
    assert(isCompatibleState());
    return jitter;
  }

    /**
     * Records the raw argument before clamping, as the other double setters do.
     */
    public final void setJitter(final double value)
  {
    assert(isCompatibleState());
    final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getJitterParameter(), value);
    }
    updateJitter(value);
    if (recorder != null) recorder.end();
  }

  /**
   * Clamps into 0..1; 0.75 passes through unchanged and -0.1 becomes 0.0.
   */
  protected void updateJitter(double value)
  {
    assert(isCompatibleState());
    assert(isCompatibleState());
    value = Math.min(Math.max(value, 0.0), 1.0);
    changeJitter(value);
  }

  /**
   * The parameter shadows the field, so this.jitter is needed everywhere the stored value is
   * meant. Dropping the qualifier would compare and assign the argument to itself.
   */
  protected void changeJitter(final double jitter)
  {
    assert(jitter >= 0.0);
    assert(jitter <= 1.0);
    assert(isCompatibleState());
    // With the shadowing, this test is new argument against stored field; an unchanged value fires
    // nothing.
    if (jitter != this.jitter) {
      recordChange(getRuntime().getJitterParam(), this, jitter);
      final double oldJitter = this.jitter;
      this.jitter = jitter;
      onJitterChanged(oldJitter);
      if (jitterListeners != null) {
        final ListenerList listeners = (ListenerList)jitterListeners.get(this);
        if (listeners != null) listeners.fireValueChanged(getJitterParameter(), jitter, oldJitter);
      }
    }
  }

  protected void onJitterChanged(final double oldValue)
  {
    assert (isCompatibleState());
  }

    public void addJitterListener(final ChangeListener listener)
  {
    assert (listener != null);
    assert (isCompatibleState());
    if (jitterListeners == null) {
      jitterListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList)jitterListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      jitterListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

    public void removeJitterListener(final ChangeListener listener)
  {
    assert (isCompatibleState());
    assert(jitterListeners != null);
    if (jitterListeners != null) {
      final ListenerList listeners = (ListenerList)jitterListeners.get(this);
      assert (listeners != null);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          jitterListeners.remove(this);
        }
      }
    }
  }

  /**
   * Jitter starts at 0.0.
   */
  protected double jitter = 0.0;
  private static HashMap jitterListeners;
    /**
     * Wraps the runtime's time-base descriptor in a new EnumParameter on every call, like
     * getResolutionParameter.
     */
    public com.drarovan.ramona.core.EnumParameter getTimeBaseParameter()
  {
    assert(isCompatibleState());
    return new com.drarovan.ramona.core.EnumParameter(this, getRuntime().getTimeBaseParam());
  }

    public TimeBase getTimeBase()
  {
    assert(isCompatibleState());
    return timeBase;
  }

    /**
     * Records the parameter and value, applies it through updateTimeBase, then ends the recording.
     */
    public final void setTimeBase(final TimeBase value)
  {
    assert(isCompatibleState());
    final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getTimeBaseParameter(), value);
    }
    updateTimeBase(value);
    if (recorder != null) recorder.end();
  }

  protected void updateTimeBase(final TimeBase value)
  {
    assert(isCompatibleState());
    changeTimeBase(value);
  }

  /**
   * Requires a non-null time base and compares with equals. The old value is passed to both the
   * hook and the listeners, after the field is updated.
   */
  protected void changeTimeBase(final TimeBase timeBase)
  {
    assert(isCompatibleState());
    assert (timeBase != null);
    if (!timeBase.equals(this.timeBase)) {
      recordChange(getRuntime().getTimeBaseParam(), this, timeBase);
      final TimeBase oldTimeBase = this.timeBase;
      this.timeBase = timeBase;
      onTimeBaseChanged(oldTimeBase);
      if (timeBaseListeners != null) {
        final ListenerList listeners = (ListenerList)timeBaseListeners.get(this);
        if (listeners != null) listeners.fireValueChanged(getTimeBaseParameter(), timeBase, oldTimeBase);
      }
    }
  }

  protected void onTimeBaseChanged(final TimeBase oldValue)
  {
    assert (isCompatibleState());
  }

    public void addTimeBaseListener(final ChangeListener listener)
  {
    assert (listener != null);
    assert (isCompatibleState());
    if (timeBaseListeners == null) {
      timeBaseListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList)timeBaseListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      timeBaseListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

    public void removeTimeBaseListener(final ChangeListener listener)
  {
    assert (isCompatibleState());
    assert(timeBaseListeners != null);
    if (timeBaseListeners != null) {
      final ListenerList listeners = (ListenerList)timeBaseListeners.get(this);
      assert (listeners != null);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          timeBaseListeners.remove(this);
        }
      }
    }
  }

  /**
   * Default time base is DURATION.
   */
  protected TimeBase timeBase = TimeBase.DURATION;
  private static HashMap timeBaseListeners;
    /**
     * Builds a new BoolParamRef around the runtime's muted descriptor on each call.
     */
    public com.drarovan.ramona.core.BoolParamRef getMutedParameter()
  {
    assert(isCompatibleState());
    return new com.drarovan.ramona.core.BoolParamRef(this, getRuntime().getMutedParam());
  }

    public boolean isMuted()
  {
    assert(isCompatibleState());
    return muted;
  }

    /**
     * Uses the same recording pattern as setEnabled, with muted kept as a separate flag from
     * enabled.
     */
    public final void setMuted(final boolean value)
  {
    assert(isCompatibleState());
    final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getMutedParameter(), value);
    }
    updateMuted(value);
    if (recorder != null) recorder.end();
  }

  protected void updateMuted(final boolean value)
  {
    assert(isCompatibleState());
    changeMuted(value);
  }

  /**
   * Setting false on a fresh instance does nothing, because muted starts false. The first real
   * change is to true.
   */
  protected void changeMuted(final boolean value)
  {
    assert(isCompatibleState());
    if (value != muted) {
      recordChange(getRuntime().getMutedParam(), this, value);
      final boolean oldMuted = muted;
      muted = value;
      onMutedChanged(oldMuted);
      if (mutedListeners != null) {
        final ListenerList listeners = (ListenerList)mutedListeners.get(this);
        if (listeners != null) listeners.fireValueChanged(getMutedParameter(), value, oldMuted);
      }
    }
  }

  protected void onMutedChanged(final boolean oldValue)
  {
    assert (isCompatibleState());
  }

    /**
     * Registers against mutedListeners only, so muted listeners never see enabled changes, and the
     * reverse also holds.
     */
    public void addMutedListener(final ChangeListener listener)
  {
    assert (listener != null);
    assert (isCompatibleState());
    if (mutedListeners == null) {
      mutedListeners = new HashMap<>();
    }
    ListenerList listeners = (ListenerList)mutedListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      mutedListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

    public void removeMutedListener(final ChangeListener listener)
  {
    assert (isCompatibleState());
    assert(mutedListeners != null);
    if (mutedListeners != null) {
      final ListenerList listeners = (ListenerList)mutedListeners.get(this);
      assert (listeners != null);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          mutedListeners.remove(this);
        }
      }
    }
  }

  /**
   * A new modifier starts unmuted.
   */
  protected boolean muted = false;
  private static HashMap mutedListeners;
  /**
   * The parent is whatever getNode resolves through the current runtime, recomputed on every call.
   */
  @Override
    public com.drarovan.ramona.core.ChangeContext getParentNode()
  {
    return getNode();
  }

  /**
   * Hands back the runtime from FloatCore, so the context follows whichever runtime is current at
   * call time.
   */
  @Override
    public HostContext getRuntimeContext()
  {
    return getRuntime();
  }

  /**
   * Resolves to the same node lookup as getParentNode.
   */
  @Override
    public com.drarovan.ramona.core.StyleValue getNodeHandle()
  {
    return getNode();
  }

  /**
   * Returns the same current runtime as getRuntimeContext, typed as a ContextHolder.
   */
  @Override
    public ContextHolder getRuntimeHandle()
  {
    return getRuntime();
  }

  /**
   * Returns whatever node the current runtime maps this instance to. No new modifier object is
   * built and no setting values are copied.
   */
  @Override
    public Object clone()
  {
    return getNode();
  }
}
