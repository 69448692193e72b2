/*
 * Wraps a point value held in a PointState context as a visible, writable style setting built with
 * ReferenceStrength.STRONG. Every accessor casts the context to PointState and delegates to it, so
 * no point data lives on this object. updateValue writes the pointValue field, and the point range
 * serves the layout, accessor and binding queries.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class TinyPointStyle extends StyleSetting {

  /**
   * Set once from the assertion status of NormalCurveStyles. When it is true, the null checks are
   * skipped and a null context fails with a NullPointerException.
   */
  static final boolean $assertionsDisabled =
      !(NormalCurveStyles.class.desiredAssertionStatus());

  public TinyPointStyle() {
    super("tiny_point_style", 0, ReferenceStrength.STRONG, "tiny_point_style", false, false);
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
    return Platform.getNormalCurveStyle();
  }

  /**
   * Writes the field directly. updateValue reaches it after casting the StyleValue to PointValue,
   * and that cast throws ClassCastException for any other type.
   */
  public void setPointValue(final ChangeContext ci, final PointValue pointValue) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((PointState) ci).pointValue = pointValue;
  }

  public PointValue getPointValue(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((PointState) ci).getPointValue();
  }

  public BindingParameter getPointRange(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((PointState) ci).getPointRange();
  }

  /**
   * Both getRegistryType and getObjectType come from Platform here, unlike the settings that take
   * their registry type from ContextRegistry.
   */
  @Override
  public ObjectType getRegistryType() {
    return Platform.getTransportStyle();
  }

  protected void onReset() {
  }

  @Override
  public void updateValue(final ChangeContext ci, final StyleValue value) {
    setPointValue(ci, (PointValue) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext ci) {
    return getPointValue(ci);
  }

  @Override
  public StyleLayout getLayout(final ChangeContext ci) {
    return getPointRange(ci);
  }

  @Override
  public StyleAccessor getAccessor(final ChangeContext ci) {
    return getPointRange(ci);
  }

  @Override
  public Object getRawValue(final ChangeContext ci) {
    return getPointValue(ci);
  }

  @Override
  public StateHolder getStateHolder() {
    return getRegistryType();
  }

  @Override
  public StyleBinding getBinding(final ChangeContext ci) {
    return getPointRange(ci);
  }
}
