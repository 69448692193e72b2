/*
 * Maps the generic StyleSetting calls for a fixed-subdivision grid field onto a GridFieldState
 * carried as the ChangeContext, keeping no field state of its own. Writes reach the state by three
 * paths: updateValue stores the gridField field directly; setValue(StyleValue) and
 * applyValue(Object) go through the state's updateValue; applyValue(StyleValue) and
 * setValue(Object) require a FixedGridValue and call setFixedGridValue. Reads come back through
 * getGridValue and through the state's range, which answers the layout, accessor and binding
 * queries.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ChangeListener;
import unnamed.ContextRegistry;
import unnamed.FixedGridValue;
import unnamed.GridValue;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class FixedSubdivisionGridFieldStyle extends StyleSetting {

  /**
   * Set once at class load from the assertion status of ToggleButtonStyleHost. While it is true,
   * the null checks are skipped and a null context surfaces as a NullPointerException when the
   * state is used.
   */
  static final boolean $assertionsDisabled =
      !(ToggleButtonStyleHost.class.desiredAssertionStatus());

  public FixedSubdivisionGridFieldStyle() {
    super("fixed_subdivision_grid_field_style", 0, ReferenceStrength.SHARED,
        "fixed_subdivision_grid_field_style", false, false);
  }

  @Override
  public ObjectType getObjectType() {
    return Platform.getGridStyle();
  }

  /**
   * Stores into the gridField field itself rather than through a GridFieldState method; this is
   * the path taken by updateValue(StyleValue).
   */
  public void setGridField(final ChangeContext ci, final GridValue gridField) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((GridFieldState) ci).gridField = gridField;
  }

  public GridValue getGridValue(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((GridFieldState) ci).getGridValue();
  }

  /**
   * Casts to FixedGridValue, so a plain GridValue throws ClassCastException here; both
   * setValue(Object) and applyValue(StyleValue) end up here.
   */
  public void applyGridValue(final ChangeContext ci, final GridValue gridField) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((GridFieldState) ci).setFixedGridValue((FixedGridValue) gridField);
  }

  /**
   * Delegates to the state's own updateValue, unlike setGridField, which writes the field
   * directly.
   */
  public void updateGridValue(final ChangeContext ci, final GridValue gridField) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((GridFieldState) ci).updateValue(gridField);
  }

  @Override
  public void addListener(final ChangeContext ci, final ChangeListener listener) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((GridFieldState) ci).addListener(listener);
  }

  @Override
  public void removeListener(final ChangeContext ci, final ChangeListener listener) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((GridFieldState) ci).removeListener(listener);
  }

  public BindingParameter getGridRange(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((GridFieldState) ci).getRange();
  }

  @Override
  public ObjectType getRegistryType() {
    return ContextRegistry.getFixedSubdivisionGridFieldType();
  }

  protected void onReset() {
  }

  /**
   * The overload is chosen by the compile-time argument type. A StyleValue argument to setValue
   * arrives here, while the same object typed as Object reaches setValue(Object) and so the
   * fixed-grid path.
   */
  @Override
  public void setValue(final ChangeContext ci, final StyleValue value) {
    updateGridValue(ci, (GridValue) value);
  }

  @Override
  public void applyValue(final ChangeContext ci, final Object value) {
    updateGridValue(ci, (GridValue) value);
  }

  @Override
  public void applyValue(final ChangeContext ci, final StyleValue value) {
    applyGridValue(ci, (GridValue) value);
  }

  @Override
  public void setValue(final ChangeContext ci, final Object value) {
    applyGridValue(ci, (GridValue) value);
  }

  @Override
  public void updateValue(final ChangeContext ci, final StyleValue value) {
    setGridField(ci, (GridValue) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext ci) {
    return getGridValue(ci);
  }

  @Override
  public StyleLayout getLayout(final ChangeContext ci) {
    return getGridRange(ci);
  }

  @Override
  public StyleAccessor getAccessor(final ChangeContext ci) {
    return getGridRange(ci);
  }

  @Override
  public Object getRawValue(final ChangeContext ci) {
    return getGridValue(ci);
  }

  @Override
  public StateHolder getStateHolder() {
    return getRegistryType();
  }

  @Override
  public StyleBinding getBinding(final ChangeContext ci) {
    return getGridRange(ci);
  }
}
