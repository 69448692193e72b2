/*
 * Holds the state of a model node with three target links, three plain doubles with defaults and
 * three modulator children, each exposed through a getter, a Ref handle factory, a setter and
 * listener add/remove methods. Every setter goes through an apply method that skips equal values,
 * records the change while the field still holds the old value, swaps the field, adjusts
 * parenting, calls an overridable on...Changed hook and then fires this instance's listeners with
 * the new and old values. Listener lists live in static HashMaps keyed by instance; each map is
 * created on the first add and an entry is dropped when its last listener goes. Feature
 * descriptors and the node's view both come from Platform.getDialogStyle(), so almost every method
 * needs that style owner to be reachable.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.StyleValue;

import unnamed.BaseNode;
import unnamed.Binding;
import unnamed.BindingRef;
import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.EndpointRef;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.ModelObject;
import unnamed.NodeContextBase;
import unnamed.Parameter2;
import unnamed.ParameterRef;
import unnamed.ParentRef;
import unnamed.Reference;
import unnamed.ReferenceStrength;

/**
 * The concrete subclass must also be a GradientState at runtime, because getRootView casts this to
 * it. Almost every public method asserts isAccessible(), so with assertions on, calls made while
 * the node is not accessible fail at once.
 */
public abstract class AbstractEnvelope extends ModelObject
{
  /**
   * Set by bind or applyPrimaryTarget; it stays null on a fresh instance until one of them runs,
   * so getPrimaryTarget can return null.
   */
  protected Reference primaryTarget;
  /**
   * Shared by every instance of every subclass: maps one instance to its ListenerList for
   * primaryTarget changes. It stays null until the first addPrimaryTargetListener call, which is
   * why each reader checks it for null before the lookup.
   */
  private static HashMap primaryTargetListeners;
  protected Reference secondaryTarget;
  private static HashMap secondaryTargetListeners;
  /**
   * Typed as Binding rather than Reference, so it is set through setTertiaryTarget with a
   * BindingRef; otherwise it follows the same rules as the two Reference targets.
   */
  protected Binding tertiaryTarget;
  private static HashMap tertiaryTargetListeners;
  /**
   * The three doubles have no range check; any value, including negative numbers or NaN, is stored
   * exactly as passed.
   */
  protected double attackTime;
  private static HashMap attackTimeListeners;
  protected double sustainLevel;
  private static HashMap sustainLevelListeners;
  protected double releaseTime;
  private static HashMap releaseTimeListeners;
  /**
   * The three modulators are always owned children: their apply methods re-parent and adopt them
   * without consulting a reference strength, unlike the three targets.
   */
  protected Parameter2 attackModulator;
  private static HashMap attackModulatorListeners;
  protected Parameter2 sustainModulator;
  private static HashMap sustainModulatorListeners;
  protected Parameter2 releaseModulator;
  private static HashMap releaseModulatorListeners;

  /**
   * Only the doubles get starting values here (0.1, 1.0 and 0.2); all six reference fields stay
   * null until bind or the setters run.
   */
  protected AbstractEnvelope()
  {
    this.attackTime = 0.1D;
    this.sustainLevel = 1.0D;
    this.releaseTime = 0.2D;
  }

  /**
   * Initial wiring that assigns all six fields directly, with no equality check, no
   * recordReferenceChange, no on...Changed hook and no listener event. Only the modulators get
   * setParent here, and without adoptChild; the targets are not parented whatever their reference
   * strength. Being final, this sequence cannot be changed by subclasses.
   */
  protected final void bind(Reference primaryTarget, Reference secondaryTarget, Binding tertiaryTarget, Parameter2 attackModulator, Parameter2 sustainModulator, Parameter2 releaseModulator)
  {
    assert (primaryTarget != null);
    this.primaryTarget = primaryTarget;
    assert (secondaryTarget != null);
    this.secondaryTarget = secondaryTarget;
    assert (tertiaryTarget != null);
    this.tertiaryTarget = tertiaryTarget;
    assert (attackModulator != null);
    this.attackModulator = attackModulator;
    // getRoot() supplies the feature descriptor used as the parent slot, so the style owner must
    // already be reachable when bind is called.
    this.attackModulator.setParent(getRoot().attackModulatorFeature(), this);
    assert (sustainModulator != null);
    this.sustainModulator = sustainModulator;
    this.sustainModulator.setParent(getRoot().sustainModulatorFeature(), this);
    assert (releaseModulator != null);
    this.releaseModulator = releaseModulator;
    this.releaseModulator.setParent(getRoot().releaseModulatorFeature(), this);
  }

  // Resolves the view of this node through the platform's style owner.
  public GradientState getRootView() {
    // The cast throws ClassCastException if the concrete subclass is not a GradientState. wrap is
    // called again on every invocation, so clone, getNodeView, getStyleValue and getChangeContext
    // each trigger a fresh wrap.
    return (GradientState)Platform.getDialogStyle().wrap((StyleValue)(GradientState)this);
  }
  /**
   * Each call returns whatever Platform.getDialogStyle() returns; feature descriptors such as
   * primaryTargetFeature() are looked up on it on every use rather than kept in a field.
   */
  public GradientStyleOwner getRoot() {
    return Platform.getDialogStyle();
  }

  public Reference getPrimaryTarget()
  {
    assert (isAccessible());
    return this.primaryTarget;
  }

  /**
   * Builds a new BindingParameter pairing this node with the feature on each call;
   * applyPrimaryTarget builds the same kind of handle to pass to listeners.
   */
  public BindingParameter primaryTargetRef()
  {
    assert (isAccessible());
    return new BindingParameter(this, getRoot().primaryTargetFeature());
  }

  /**
   * Accepts the wider EndpointRef type and narrows it by cast; a value that is not a Reference
   * fails the assert when assertions are on, and otherwise throws ClassCastException at the cast
   * before any state changes.
   */
  public void setPrimaryTarget(EndpointRef ep)
  {
    assert (isAccessible());
    assert ((ep instanceof Reference));
    assert (isAccessible());
    applyPrimaryTarget((Reference)ep);
  }

  /**
   * Steps run in a fixed order: compare, record, swap the field, parent and adopt the new value,
   * run the hook, notify listeners, and only then detach the old value. Listeners therefore still
   * see the old target parented to this node. equals is called on the argument, so a null argument
   * throws NullPointerException before anything changes even with assertions off; past that point
   * the argument is known to be non-null.
   */
  protected void applyPrimaryTarget(Reference newPrimaryTarget)
  {
    assert (newPrimaryTarget != null);
    assert ((newPrimaryTarget instanceof Reference));
    assert (isAccessible());

    // Strongly held targets are re-parented to this node and released when replaced.
    boolean strongParent = getRoot().primaryTargetFeature().getReferenceStrength() == ReferenceStrength.STRONG;
    // Compared with equals, not identity: a distinct but equal target is ignored, with no record,
    // hook or event. Example: with A stored, passing A2 where A2.equals(A) leaves primaryTarget as
    // A and does nothing else.
    if (!newPrimaryTarget.equals(this.primaryTarget)) {
      // Recorded while the field still holds the old value. Targets pass false as the last
      // argument, while the modulator apply methods pass true.
      recordReferenceChange(getRoot().primaryTargetFeature(), this, newPrimaryTarget, false);
      Reference oldPrimaryTarget = this.primaryTarget;
      this.primaryTarget = newPrimaryTarget;
      if ((newPrimaryTarget != null) && (strongParent)) {
        newPrimaryTarget.setParent(getRoot().primaryTargetFeature(), this);
        adoptChild(newPrimaryTarget);
      }

      // The hook runs after the field is updated but before listeners fire, so an override sees
      // getPrimaryTarget() already returning the new value.
      onPrimaryTargetChanged(oldPrimaryTarget);
      if (primaryTargetListeners != null) {
        ListenerList primaryTargetListenerList = (ListenerList)primaryTargetListeners.get(this);
        if (primaryTargetListenerList != null)
          primaryTargetListenerList.fireValueChanged(new BindingParameter(this, getRoot().primaryTargetFeature()), newPrimaryTarget, oldPrimaryTarget);
      }
      // When the feature is not STRONG, neither the new nor the old target is re-parented, so this
      // detach step is skipped as well.
      if ((oldPrimaryTarget != null) && (strongParent))
        oldPrimaryTarget.setParent((ParentRef)null, (ChangeContext)null);
    }
  }

  /**
   * Empty hook for subclasses; it receives only the old value because the new one is already in
   * the field.
   */
  protected void onPrimaryTargetChanged(Reference oldPrimaryTarget)
  {
    assert (isAccessible());
  }

  /**
   * Lazily creates both the shared map and this instance's list. The instance stays reachable from
   * the static map for as long as at least one listener remains registered on it.
   */
  public void addPrimaryTargetListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    if (primaryTargetListeners == null)
      primaryTargetListeners = new HashMap();
    ListenerList primaryTargetListenerList = (ListenerList)primaryTargetListeners.get(this);
    if (primaryTargetListenerList == null) {
      primaryTargetListenerList = new ListenerList();
      primaryTargetListeners.put(this, primaryTargetListenerList);
    }
    primaryTargetListenerList.addListener(propertyChangeListener);
  }

  /**
   * Mirror of add: removing the last listener deletes this instance's map entry, so a later add
   * starts a new ListenerList. The map itself is never set back to null once created.
   */
  public void removePrimaryTargetListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    assert (primaryTargetListeners != null);
    if (primaryTargetListeners != null) {
      ListenerList primaryTargetListenerList = (ListenerList)primaryTargetListeners.get(this);
      assert (primaryTargetListenerList != null);
      if (primaryTargetListenerList != null) {
        primaryTargetListenerList.removeListener(propertyChangeListener);
        if (primaryTargetListenerList.getListenerCount() == 0)
          primaryTargetListeners.remove(this);
      }
    }
  }

  public Reference getSecondaryTarget()
  {
    assert (isAccessible());
    return this.secondaryTarget;
  }

  public BindingParameter secondaryTargetRef()
  {
    assert (isAccessible());
    return new BindingParameter(this, getRoot().secondaryTargetFeature());
  }

  /**
   * Same narrowing cast from EndpointRef to Reference as setPrimaryTarget.
   */
  public void setSecondaryTarget(EndpointRef ep)
  {
    assert (isAccessible());
    assert ((ep instanceof Reference));
    assert (isAccessible());
    applySecondaryTarget((Reference)ep);
  }

  /**
   * Same sequence and ownership rule as applyPrimaryTarget, applied to secondaryTargetFeature:
   * parenting only when that feature's strength is STRONG, detach of the old value after
   * listeners.
   */
  protected void applySecondaryTarget(Reference newSecondaryTarget)
  {
    assert (newSecondaryTarget != null);
    assert ((newSecondaryTarget instanceof Reference));
    assert (isAccessible());

    boolean strongParent = getRoot().secondaryTargetFeature().getReferenceStrength() == ReferenceStrength.STRONG;
    if (!newSecondaryTarget.equals(this.secondaryTarget)) {
      recordReferenceChange(getRoot().secondaryTargetFeature(), this, newSecondaryTarget, false);
      Reference oldSecondaryTarget = this.secondaryTarget;
      this.secondaryTarget = newSecondaryTarget;
      if ((newSecondaryTarget != null) && (strongParent)) {
        newSecondaryTarget.setParent(getRoot().secondaryTargetFeature(), this);
        adoptChild(newSecondaryTarget);
      }

      onSecondaryTargetChanged(oldSecondaryTarget);
      if (secondaryTargetListeners != null) {
        ListenerList secondaryTargetListenerList = (ListenerList)secondaryTargetListeners.get(this);
        if (secondaryTargetListenerList != null)
          secondaryTargetListenerList.fireValueChanged(new BindingParameter(this, getRoot().secondaryTargetFeature()), newSecondaryTarget, oldSecondaryTarget);
      }
      if ((oldSecondaryTarget != null) && (strongParent))
        oldSecondaryTarget.setParent((ParentRef)null, (ChangeContext)null);
    }
  }

  protected void onSecondaryTargetChanged(Reference oldSecondaryTarget)
  {
    assert (isAccessible());
  }

  /**
   * Lazily creates the shared map and this instance's list, as for the primary target.
   */
  public void addSecondaryTargetListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    if (secondaryTargetListeners == null)
      secondaryTargetListeners = new HashMap();
    ListenerList secondaryTargetListenerList = (ListenerList)secondaryTargetListeners.get(this);
    if (secondaryTargetListenerList == null) {
      secondaryTargetListenerList = new ListenerList();
      secondaryTargetListeners.put(this, secondaryTargetListenerList);
    }
    secondaryTargetListenerList.addListener(propertyChangeListener);
  }

  /**
   * Drops this instance's entry once its list is empty, so the map only holds instances with live
   * listeners.
   */
  public void removeSecondaryTargetListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    assert (secondaryTargetListeners != null);
    if (secondaryTargetListeners != null) {
      ListenerList secondaryTargetListenerList = (ListenerList)secondaryTargetListeners.get(this);
      assert (secondaryTargetListenerList != null);
      if (secondaryTargetListenerList != null) {
        secondaryTargetListenerList.removeListener(propertyChangeListener);
        if (secondaryTargetListenerList.getListenerCount() == 0)
          secondaryTargetListeners.remove(this);
      }
    }
  }

  public Binding getTertiaryTarget()
  {
    assert (isAccessible());
    return this.tertiaryTarget;
  }

  public BindingParameter tertiaryTargetRef()
  {
    assert (isAccessible());
    return new BindingParameter(this, getRoot().tertiaryTargetFeature());
  }

  /**
   * Takes a BindingRef and casts it to Binding; a value of another type fails the assert or throws
   * at the cast.
   */
  public void setTertiaryTarget(BindingRef ep)
  {
    assert (isAccessible());
    assert ((ep instanceof Binding));
    assert (isAccessible());
    applyTertiaryTarget((Binding)ep);
  }

  /**
   * Same sequence as the other target apply methods, with Binding values and tertiaryTargetFeature
   * deciding the strength.
   */
  protected void applyTertiaryTarget(Binding newTertiaryTarget)
  {
    assert (newTertiaryTarget != null);
    assert ((newTertiaryTarget instanceof Binding));
    assert (isAccessible());

    boolean strongParent = getRoot().tertiaryTargetFeature().getReferenceStrength() == ReferenceStrength.STRONG;
    if (!newTertiaryTarget.equals(this.tertiaryTarget)) {
      recordReferenceChange(getRoot().tertiaryTargetFeature(), this, newTertiaryTarget, false);
      Binding oldTertiaryTarget = this.tertiaryTarget;
      this.tertiaryTarget = newTertiaryTarget;
      if ((newTertiaryTarget != null) && (strongParent)) {
        newTertiaryTarget.setParent(getRoot().tertiaryTargetFeature(), this);
        adoptChild(newTertiaryTarget);
      }

      onTertiaryTargetChanged(oldTertiaryTarget);
      if (tertiaryTargetListeners != null) {
        ListenerList tertiaryTargetListenerList = (ListenerList)tertiaryTargetListeners.get(this);
        if (tertiaryTargetListenerList != null)
          tertiaryTargetListenerList.fireValueChanged(new BindingParameter(this, getRoot().tertiaryTargetFeature()), newTertiaryTarget, oldTertiaryTarget);
      }
      if ((oldTertiaryTarget != null) && (strongParent))
        oldTertiaryTarget.setParent((ParentRef)null, (ChangeContext)null);
    }
  }

  protected void onTertiaryTargetChanged(Binding oldTertiaryTarget)
  {
    assert (isAccessible());
  }

  public void addTertiaryTargetListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    if (tertiaryTargetListeners == null)
      tertiaryTargetListeners = new HashMap();
    ListenerList tertiaryTargetListenerList = (ListenerList)tertiaryTargetListeners.get(this);
    if (tertiaryTargetListenerList == null) {
      tertiaryTargetListenerList = new ListenerList();
      tertiaryTargetListeners.put(this, tertiaryTargetListenerList);
    }
    tertiaryTargetListenerList.addListener(propertyChangeListener);
  }

  public void removeTertiaryTargetListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    assert (tertiaryTargetListeners != null);
    if (tertiaryTargetListeners != null) {
      ListenerList tertiaryTargetListenerList = (ListenerList)tertiaryTargetListeners.get(this);
      assert (tertiaryTargetListenerList != null);
      if (tertiaryTargetListenerList != null) {
        tertiaryTargetListenerList.removeListener(propertyChangeListener);
        if (tertiaryTargetListenerList.getListenerCount() == 0)
          tertiaryTargetListeners.remove(this);
      }
    }
  }

  /**
   * Returns a DoubleControl rather than a BindingParameter because this property is a plain
   * double; applyAttackTime calls this method to build the handle it passes to listeners.
   */
  public DoubleControl attackTimeRef()
  {
    assert (isAccessible());
    return new DoubleControl(this, getRoot().attackTimeFeature());
  }

  public double getAttackTime()
  {
    assert (isAccessible());
    return this.attackTime;
  }

  public void setAttackTime(double value)
  {
    assert (isAccessible());
    applyAttackTime(value);
  }

  /**
   * Uses recordValueChange instead of recordReferenceChange and has no parenting step; otherwise
   * it records, swaps, runs the hook and notifies, in that order.
   */
  protected void applyAttackTime(double newAttackTime)
  {
    assert (isAccessible());

    // Primitive != comparison: setting 0.1 on the default does nothing, but NaN never equals
    // itself, so setting NaN records and fires every time; 0.0 and -0.0 compare equal, so
    // switching between them records nothing.
    if (newAttackTime != this.attackTime) {
      recordValueChange(getRoot().attackTimeFeature(), this, newAttackTime);
      double oldAttackTime = this.attackTime;
      this.attackTime = newAttackTime;

      onAttackTimeChanged(oldAttackTime);
      if (attackTimeListeners != null) {
        ListenerList attackTimeListenerList = (ListenerList)attackTimeListeners.get(this);
        if (attackTimeListenerList != null)
          attackTimeListenerList.fireValueChanged(attackTimeRef(), newAttackTime, oldAttackTime);
      }
    }
  }

  /**
   * Empty hook called with the previous value after the field has been updated.
   */
  protected void onAttackTimeChanged(double oldAttackTime) {
    assert (isAccessible());
  }

  public void addAttackTimeListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    if (attackTimeListeners == null)
      attackTimeListeners = new HashMap();
    ListenerList attackTimeListenerList = (ListenerList)attackTimeListeners.get(this);
    if (attackTimeListenerList == null) {
      attackTimeListenerList = new ListenerList();
      attackTimeListeners.put(this, attackTimeListenerList);
    }
    attackTimeListenerList.addListener(propertyChangeListener);
  }

  /**
   * Drops this instance's entry once its list is empty, like the other remove methods.
   */
  public void removeAttackTimeListener(ChangeListener propertyChangeListener)
  {
    assert (isAccessible());
    assert (attackTimeListeners != null);
    if (attackTimeListeners != null) {
      ListenerList attackTimeListenerList = (ListenerList)attackTimeListeners.get(this);
      assert (attackTimeListenerList != null);
      if (attackTimeListenerList != null) {
        attackTimeListenerList.removeListener(propertyChangeListener);
        if (attackTimeListenerList.getListenerCount() == 0)
          attackTimeListeners.remove(this);
      }
    }
  }

  public DoubleControl sustainLevelRef()
  {
    assert (isAccessible());
    // Fresh DoubleControl per call, also used by applySustainLevel as the event source.
    return new DoubleControl(this, getRoot().sustainLevelFeature());
  }

  public double getSustainLevel()
  {
    assert (isAccessible());
    return this.sustainLevel;
  }

  public void setSustainLevel(double value)
  {
    assert (isAccessible());
    applySustainLevel(value);
  }

  /**
   * Same record, swap, hook and notify sequence as applyAttackTime.
   */
  protected void applySustainLevel(double newSustainLevel)
  {
    assert (isAccessible());

    // Example: from the default 1.0, setting 1.0 returns at once, while setting 0.5 records the
    // change, calls the hook with 1.0 and fires listeners with (0.5, 1.0).
    if (newSustainLevel != this.sustainLevel) {
      recordValueChange(getRoot().sustainLevelFeature(), this, newSustainLevel);
      double oldSustainLevel = this.sustainLevel;
      this.sustainLevel = newSustainLevel;

      onSustainLevelChanged(oldSustainLevel);
      if (sustainLevelListeners != null) {
        ListenerList sustainLevelListenerList = (ListenerList)sustainLevelListeners.get(this);
        if (sustainLevelListenerList != null)
          sustainLevelListenerList.fireValueChanged(sustainLevelRef(), newSustainLevel, oldSustainLevel);
      }
    }
  }

  protected void onSustainLevelChanged(double oldSustainLevel) {
    assert (isAccessible());
  }

  public void addSustainLevelListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    if (sustainLevelListeners == null)
      sustainLevelListeners = new HashMap();
    ListenerList sustainLevelListenerList = (ListenerList)sustainLevelListeners.get(this);
    if (sustainLevelListenerList == null) {
      sustainLevelListenerList = new ListenerList();
      sustainLevelListeners.put(this, sustainLevelListenerList);
    }
    sustainLevelListenerList.addListener(propertyChangeListener);
  }

  public void removeSustainLevelListener(ChangeListener propertyChangeListener)
  {
    assert (isAccessible());
    assert (sustainLevelListeners != null);
    if (sustainLevelListeners != null) {
      ListenerList sustainLevelListenerList = (ListenerList)sustainLevelListeners.get(this);
      assert (sustainLevelListenerList != null);
      if (sustainLevelListenerList != null) {
        sustainLevelListenerList.removeListener(propertyChangeListener);
        if (sustainLevelListenerList.getListenerCount() == 0)
          sustainLevelListeners.remove(this);
      }
    }
  }

  public DoubleControl releaseTimeRef()
  {
    assert (isAccessible());
    return new DoubleControl(this, getRoot().releaseTimeFeature());
  }

  public double getReleaseTime()
  {
    assert (isAccessible());
    return this.releaseTime;
  }

  public void setReleaseTime(double value)
  {
    assert (isAccessible());
    applyReleaseTime(value);
  }

  /**
   * Same record, swap, hook and notify sequence as the other double properties.
   */
  protected void applyReleaseTime(double newReleaseTime)
  {
    assert (isAccessible());

    // Example: from the default 0.2, setReleaseTime(0.4) fires listeners with new 0.4 and old 0.2;
    // a second setReleaseTime(0.4) returns without recording anything.
    if (newReleaseTime != this.releaseTime) {
      recordValueChange(getRoot().releaseTimeFeature(), this, newReleaseTime);
      double oldReleaseTime = this.releaseTime;
      this.releaseTime = newReleaseTime;

      onReleaseTimeChanged(oldReleaseTime);
      if (releaseTimeListeners != null) {
        ListenerList releaseTimeListenerList = (ListenerList)releaseTimeListeners.get(this);
        if (releaseTimeListenerList != null)
          releaseTimeListenerList.fireValueChanged(releaseTimeRef(), newReleaseTime, oldReleaseTime);
      }
    }
  }

  protected void onReleaseTimeChanged(double oldReleaseTime) {
    assert (isAccessible());
  }

  public void addReleaseTimeListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    if (releaseTimeListeners == null)
      releaseTimeListeners = new HashMap();
    ListenerList releaseTimeListenerList = (ListenerList)releaseTimeListeners.get(this);
    if (releaseTimeListenerList == null) {
      releaseTimeListenerList = new ListenerList();
      releaseTimeListeners.put(this, releaseTimeListenerList);
    }
    releaseTimeListenerList.addListener(propertyChangeListener);
  }

  public void removeReleaseTimeListener(ChangeListener propertyChangeListener)
  {
    assert (isAccessible());
    assert (releaseTimeListeners != null);
    if (releaseTimeListeners != null) {
      ListenerList releaseTimeListenerList = (ListenerList)releaseTimeListeners.get(this);
      assert (releaseTimeListenerList != null);
      if (releaseTimeListenerList != null) {
        releaseTimeListenerList.removeListener(propertyChangeListener);
        if (releaseTimeListenerList.getListenerCount() == 0)
          releaseTimeListeners.remove(this);
      }
    }
  }

  public Parameter2 getAttackModulator()
  {
    assert (isAccessible());
    return this.attackModulator;
  }

  public BindingParameter attackModulatorRef()
  {
    assert (isAccessible());
    return new BindingParameter(this, getRoot().attackModulatorFeature());
  }

  /**
   * Narrows ParameterRef to Parameter2 by cast; the value then replaces the current modulator
   * child through applyAttackModulator.
   */
  public void setAttackModulator(ParameterRef np)
  {
    assert (isAccessible());
    assert ((np instanceof Parameter2));
    assert (isAccessible());
    applyAttackModulator((Parameter2)np);
  }

  /**
   * Unlike the targets, a modulator is always treated as owned: the new one is parented and
   * adopted, and the old one is detached at the end, with no reference-strength check. It also
   * passes true to recordReferenceChange where the targets pass false.
   */
  protected void applyAttackModulator(Parameter2 newAttackModulator)
  {
    assert (newAttackModulator != null);
    assert ((newAttackModulator instanceof Parameter2));
    assert (isAccessible());

    if (!newAttackModulator.equals(this.attackModulator)) {
      recordReferenceChange(getRoot().attackModulatorFeature(), this, newAttackModulator, true);
      Parameter2 oldAttackModulator = this.attackModulator;
      this.attackModulator = newAttackModulator;
      if (newAttackModulator != null) {
        newAttackModulator.setParent(getRoot().attackModulatorFeature(), this);
        adoptChild(newAttackModulator);
      }

      onAttackModulatorChanged(oldAttackModulator);
      if (attackModulatorListeners != null) {
        ListenerList attackModulatorListenerList = (ListenerList)attackModulatorListeners.get(this);
        if (attackModulatorListenerList != null)
          attackModulatorListenerList.fireValueChanged(new BindingParameter(this, getRoot().attackModulatorFeature()), newAttackModulator, oldAttackModulator);
      }
      // Runs after listeners, so they can still inspect the old modulator's parent; the equals
      // check above keeps this step from detaching a child that was just set to an equal value.
      if (oldAttackModulator != null)
        oldAttackModulator.setParent((ParentRef)null, (ChangeContext)null);
    }
  }

  /**
   * Empty hook; the new modulator is already parented and adopted when it runs.
   */
  protected void onAttackModulatorChanged(Parameter2 oldAttackModulator)
  {
    assert (isAccessible());
  }

  public void addAttackModulatorListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    if (attackModulatorListeners == null)
      attackModulatorListeners = new HashMap();
    ListenerList attackModulatorListenerList = (ListenerList)attackModulatorListeners.get(this);
    if (attackModulatorListenerList == null) {
      attackModulatorListenerList = new ListenerList();
      attackModulatorListeners.put(this, attackModulatorListenerList);
    }
    attackModulatorListenerList.addListener(propertyChangeListener);
  }

  public void removeAttackModulatorListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    assert (attackModulatorListeners != null);
    if (attackModulatorListeners != null) {
      ListenerList attackModulatorListenerList = (ListenerList)attackModulatorListeners.get(this);
      assert (attackModulatorListenerList != null);
      if (attackModulatorListenerList != null) {
        attackModulatorListenerList.removeListener(propertyChangeListener);
        if (attackModulatorListenerList.getListenerCount() == 0)
          attackModulatorListeners.remove(this);
      }
    }
  }

  public Parameter2 getSustainModulator()
  {
    assert (isAccessible());
    return this.sustainModulator;
  }

  public BindingParameter sustainModulatorRef()
  {
    assert (isAccessible());
    return new BindingParameter(this, getRoot().sustainModulatorFeature());
  }

  public void setSustainModulator(ParameterRef np)
  {
    assert (isAccessible());
    assert ((np instanceof Parameter2));
    assert (isAccessible());
    applySustainModulator((Parameter2)np);
  }

  /**
   * Same owned-child sequence as applyAttackModulator, using sustainModulatorFeature for the
   * record and the parent slot.
   */
  protected void applySustainModulator(Parameter2 newSustainModulator)
  {
    assert (newSustainModulator != null);
    assert ((newSustainModulator instanceof Parameter2));
    assert (isAccessible());

    if (!newSustainModulator.equals(this.sustainModulator)) {
      recordReferenceChange(getRoot().sustainModulatorFeature(), this, newSustainModulator, true);
      Parameter2 oldSustainModulator = this.sustainModulator;
      this.sustainModulator = newSustainModulator;
      if (newSustainModulator != null) {
        newSustainModulator.setParent(getRoot().sustainModulatorFeature(), this);
        adoptChild(newSustainModulator);
      }

      onSustainModulatorChanged(oldSustainModulator);
      if (sustainModulatorListeners != null) {
        ListenerList sustainModulatorListenerList = (ListenerList)sustainModulatorListeners.get(this);
        if (sustainModulatorListenerList != null)
          sustainModulatorListenerList.fireValueChanged(new BindingParameter(this, getRoot().sustainModulatorFeature()), newSustainModulator, oldSustainModulator);
      }
      if (oldSustainModulator != null)
        oldSustainModulator.setParent((ParentRef)null, (ChangeContext)null);
    }
  }

  protected void onSustainModulatorChanged(Parameter2 oldSustainModulator)
  {
    assert (isAccessible());
  }

  public void addSustainModulatorListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    if (sustainModulatorListeners == null)
      sustainModulatorListeners = new HashMap();
    ListenerList sustainModulatorListenerList = (ListenerList)sustainModulatorListeners.get(this);
    if (sustainModulatorListenerList == null) {
      sustainModulatorListenerList = new ListenerList();
      sustainModulatorListeners.put(this, sustainModulatorListenerList);
    }
    sustainModulatorListenerList.addListener(propertyChangeListener);
  }

  public void removeSustainModulatorListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    assert (sustainModulatorListeners != null);
    if (sustainModulatorListeners != null) {
      ListenerList sustainModulatorListenerList = (ListenerList)sustainModulatorListeners.get(this);
      assert (sustainModulatorListenerList != null);
      if (sustainModulatorListenerList != null) {
        sustainModulatorListenerList.removeListener(propertyChangeListener);
        if (sustainModulatorListenerList.getListenerCount() == 0)
          sustainModulatorListeners.remove(this);
      }
    }
  }

  public Parameter2 getReleaseModulator()
  {
    assert (isAccessible());
    return this.releaseModulator;
  }

  public BindingParameter releaseModulatorRef()
  {
    assert (isAccessible());
    return new BindingParameter(this, getRoot().releaseModulatorFeature());
  }

  public void setReleaseModulator(ParameterRef np)
  {
    assert (isAccessible());
    assert ((np instanceof Parameter2));
    assert (isAccessible());
    applyReleaseModulator((Parameter2)np);
  }

  /**
   * Same owned-child sequence as applyAttackModulator, using releaseModulatorFeature for the
   * record and the parent slot.
   */
  protected void applyReleaseModulator(Parameter2 newReleaseModulator)
  {
    assert (newReleaseModulator != null);
    assert ((newReleaseModulator instanceof Parameter2));
    assert (isAccessible());

    if (!newReleaseModulator.equals(this.releaseModulator)) {
      recordReferenceChange(getRoot().releaseModulatorFeature(), this, newReleaseModulator, true);
      Parameter2 oldReleaseModulator = this.releaseModulator;
      this.releaseModulator = newReleaseModulator;
      if (newReleaseModulator != null) {
        newReleaseModulator.setParent(getRoot().releaseModulatorFeature(), this);
        adoptChild(newReleaseModulator);
      }

      onReleaseModulatorChanged(oldReleaseModulator);
      if (releaseModulatorListeners != null) {
        ListenerList releaseModulatorListenerList = (ListenerList)releaseModulatorListeners.get(this);
        if (releaseModulatorListenerList != null)
          releaseModulatorListenerList.fireValueChanged(new BindingParameter(this, getRoot().releaseModulatorFeature()), newReleaseModulator, oldReleaseModulator);
      }
      if (oldReleaseModulator != null)
        oldReleaseModulator.setParent((ParentRef)null, (ChangeContext)null);
    }
  }

  protected void onReleaseModulatorChanged(Parameter2 oldReleaseModulator)
  {
    assert (isAccessible());
  }

  public void addReleaseModulatorListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    if (releaseModulatorListeners == null)
      releaseModulatorListeners = new HashMap();
    ListenerList releaseModulatorListenerList = (ListenerList)releaseModulatorListeners.get(this);
    if (releaseModulatorListenerList == null) {
      releaseModulatorListenerList = new ListenerList();
      releaseModulatorListeners.put(this, releaseModulatorListenerList);
    }
    releaseModulatorListenerList.addListener(propertyChangeListener);
  }

  public void removeReleaseModulatorListener(ChangeListener propertyChangeListener)
  {
    assert (propertyChangeListener != null);
    assert (isAccessible());
    assert (releaseModulatorListeners != null);
    if (releaseModulatorListeners != null) {
      ListenerList releaseModulatorListenerList = (ListenerList)releaseModulatorListeners.get(this);
      assert (releaseModulatorListenerList != null);
      if (releaseModulatorListenerList != null) {
        releaseModulatorListenerList.removeListener(propertyChangeListener);
        if (releaseModulatorListenerList.getListenerCount() == 0)
          releaseModulatorListeners.remove(this);
      }
    }
  }

  /**
   * Returns getRootView() instead of calling super.clone; what callers get is whatever wrap yields
   * for this node.
   */
  @Override
  public Object clone() {
    return getRootView();
  }

  /**
   * The context overrides (node context, host context, context holder) all return the shared style
   * owner from getRoot().
   */
  @Override
  public NodeContextBase getNodeContext() {
    return getRoot();
  }

  /**
   * The view overrides (node view, style value, change context) all return getRootView(), so each
   * of them wraps this node again.
   */
  @Override
  public BaseNode getNodeView() {
    return getRootView();
  }

  @Override
  public HostContext getHostContext() {
    return getRoot();
  }

  @Override
  public StyleValue getStyleValue() {
    return getRootView();
  }

  @Override
  public ChangeContext getChangeContext() {
    return getRootView();
  }

  @Override
  public ContextHolder getContextHolder() {
    return getRoot();
  }
}
