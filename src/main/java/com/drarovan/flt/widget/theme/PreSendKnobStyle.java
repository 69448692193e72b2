/*
 * Exposes a knob value stored in a KnobState context as a visible, writable style setting, and
 * delegates every read and write to that state. Among the overrides, updateValue is the only
 * write, and it sets the knobValue field directly. getValue and getRawValue both return
 * getKnobValue, and the knob range answers the layout, accessor and binding queries.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ContextRegistry;
import unnamed.KnobValue;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class PreSendKnobStyle extends StyleSetting {

  /**
   * Computed once from the assertion status of StatusBarStyles. While it is true, the null checks
   * are skipped and a null context throws NullPointerException at the state access.
   */
  static final boolean $assertionsDisabled =
      !(StatusBarStyles.class.desiredAssertionStatus());

  public PreSendKnobStyle() {
    super("pre_send_knob_style", 0, ReferenceStrength.SHARED, "pre_send_knob_style", false,
        false);
  }

  @Override
  public boolean isHidden() {
    return false;
  }

  @Override
  public boolean isReadOnly() {
    return false;
  }

  @Override
  public ObjectType getObjectType() {
    return Platform.getStatusBarStyle();
  }

  /**
   * Writes the field itself instead of calling a KnobState method; a context that is not a
   * KnobState throws ClassCastException.
   */
  public void setKnobValue(final ChangeContext ci, final KnobValue knobValue) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((KnobState) ci).knobValue = knobValue;
  }

  public KnobValue getKnobValue(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((KnobState) ci).getKnobValue();
  }

  public BindingParameter getKnobRange(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((KnobState) ci).getKnobRange();
  }

  @Override
  public ObjectType getRegistryType() {
    return ContextRegistry.getPreSendKnobType();
  }

  protected void onReset() {
  }

  @Override
  public void updateValue(final ChangeContext ci, final StyleValue value) {
    setKnobValue(ci, (KnobValue) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext ci) {
    return getKnobValue(ci);
  }

  @Override
  public StyleLayout getLayout(final ChangeContext ci) {
    return getKnobRange(ci);
  }

  @Override
  public StyleAccessor getAccessor(final ChangeContext ci) {
    return getKnobRange(ci);
  }

  /**
   * The state holder is the registry type from ContextRegistry, not the Platform type returned by
   * getObjectType.
   */
  @Override
  public StateHolder getStateHolder() {
    return getRegistryType();
  }

  @Override
  public Object getRawValue(final ChangeContext ci) {
    return getKnobValue(ci);
  }

  @Override
  public StyleBinding getBinding(final ChangeContext ci) {
    return getKnobRange(ci);
  }
}
