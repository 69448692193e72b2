/*
 * Adapts the generic StyleSetting calls for a downloading progress bar to a ProgressBarState that
 * is supplied as the ChangeContext. Each accessor casts that context and delegates to it, so the
 * bar's value, fill, target, listeners and range all live in the state and not in this object.
 * Writes split by entry point: updateValue stores the value field, two overloads set the fill and
 * two set the target. Reads return either the state's bar value or its range.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.BarTarget;
import unnamed.BarValue;
import unnamed.ChangeListener;
import unnamed.ContextRegistry;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class DownloadingProgressBarStyle extends StyleSetting {

  /**
   * Read once when the class loads, from the assertion status of ResumeButtonStyles. When it is
   * true, every null check below is skipped, and a null context then fails with a
   * NullPointerException instead of an AssertionError.
   */
  static final boolean $assertionsDisabled =
      !(ResumeButtonStyles.class.desiredAssertionStatus());

  public DownloadingProgressBarStyle() {
    super("downloading_progress_bar_style", 0, ReferenceStrength.SHARED,
        "downloading_progress_bar_style", false, false);
  }

  @Override
  public ObjectType getObjectType() {
    return Platform.getResumeButtonStyle();
  }

  /**
   * Writes the barValue field itself instead of calling a ProgressBarState method; a context of
   * any other type throws ClassCastException at the cast.
   */
  public void setBarValue(final ChangeContext ci, final BarValue barValue) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((ProgressBarState) ci).barValue = barValue;
  }

  public BarValue getBarValue(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((ProgressBarState) ci).getBarValue();
  }

  /**
   * The value must actually be a BarTarget; any other BarValue throws ClassCastException at the
   * cast.
   */
  public void setBarTarget(final ChangeContext ci, final BarValue barTarget) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((ProgressBarState) ci).setBarTarget((BarTarget) barTarget);
  }

  public void setBarFill(final ChangeContext ci, final BarValue fillBar) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((ProgressBarState) ci).setBarFill(fillBar);
  }

  @Override
  public void addListener(final ChangeContext ci, final ChangeListener listener) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((ProgressBarState) ci).addListener(listener);
  }

  @Override
  public void removeListener(final ChangeContext ci, final ChangeListener listener) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((ProgressBarState) ci).removeListener(listener);
  }

  public BindingParameter getBarRange(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((ProgressBarState) ci).getBarRange();
  }

  @Override
  public ObjectType getRegistryType() {
    return ContextRegistry.getProgressBarType();
  }

  protected void onReset() {
  }

  /**
   * setValue(StyleValue) pairs with applyValue(Object) on the fill, while applyValue(StyleValue)
   * and setValue(Object) go to the target. Java picks the overload from the argument's
   * compile-time type, so the same object declared as StyleValue or as Object reaches different
   * fields.
   */
  @Override
  public void setValue(final ChangeContext ci, final StyleValue value) {
    setBarFill(ci, (BarValue) value);
  }

  @Override
  public void applyValue(final ChangeContext ci, final Object value) {
    setBarFill(ci, (BarValue) value);
  }

  @Override
  public void applyValue(final ChangeContext ci, final StyleValue value) {
    setBarTarget(ci, (BarValue) value);
  }

  @Override
  public void setValue(final ChangeContext ci, final Object value) {
    setBarTarget(ci, (BarValue) value);
  }

  @Override
  public void updateValue(final ChangeContext ci, final StyleValue value) {
    setBarValue(ci, (BarValue) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext ci) {
    return getBarValue(ci);
  }

  @Override
  public StyleLayout getLayout(final ChangeContext ci) {
    // BindingParameter serves as layout, accessor and binding alike, so getLayout, getAccessor and
    // getBinding all return the same range object from the state.
    return getBarRange(ci);
  }

  @Override
  public StyleAccessor getAccessor(final ChangeContext ci) {
    return getBarRange(ci);
  }

  @Override
  public Object getRawValue(final ChangeContext ci) {
    return getBarValue(ci);
  }

  @Override
  public StateHolder getStateHolder() {
    return getRegistryType();
  }

  @Override
  public StyleBinding getBinding(final ChangeContext ci) {
    return getBarRange(ci);
  }
}
