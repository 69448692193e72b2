/*
 * Exposes an inactive background color setting whose value, a Reference, is held in a
 * BackgroundColorState passed in as the ChangeContext. Each method casts the context and forwards
 * the call to the state, so the setting object carries no color of its own. Writes take three
 * routes: updateValue assigns the field directly; setValue(StyleValue) and applyValue(Object) call
 * updateColor; applyValue(StyleValue) and setValue(Object) require an EndpointRef and call
 * setEndpoint. The state's background state object answers the layout, accessor and binding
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
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;
import unnamed.Reference;
import unnamed.EndpointRef;

public class InactiveBackgroundColorStyle extends StyleSetting {

  /**
   * Taken once at class load from the assertion status of Context. When it is true, the null
   * checks are skipped and a null context fails later with a NullPointerException.
   */
  static final boolean $assertionsDisabled =
      !(Context.class.desiredAssertionStatus());

  public InactiveBackgroundColorStyle() {
    super("inactive_background_color", 0, ReferenceStrength.SHARED, "inactive_background_color",
        false, false);
  }

  @Override
  public ObjectType getObjectType() {
    return Platform.getListStyle();
  }

  /**
   * Direct field assignment on the state; among the methods shown, only updateValue reaches it.
   */
  public void setBackgroundColor(final ChangeContext ci, final Reference backgroundColor) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((BackgroundColorState) ci).backgroundColor = backgroundColor;
  }

  public Reference getBackgroundColor(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((BackgroundColorState) ci).getBackgroundColor();
  }

  /**
   * The Reference must be an EndpointRef, or the cast throws ClassCastException.
   */
  public void applyBackgroundColor(final ChangeContext ci, final Reference backgroundColor) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((BackgroundColorState) ci).setEndpoint((EndpointRef) backgroundColor);
  }

  /**
   * Goes through the state's updateColor rather than the field; this is the path used by
   * setValue(StyleValue) and applyValue(Object).
   */
  public void updateBackgroundColor(final ChangeContext ci, final Reference backgroundColor) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((BackgroundColorState) ci).updateColor(backgroundColor);
  }

  @Override
  public void addListener(final ChangeContext ci, final ChangeListener listener) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((BackgroundColorState) ci).addListener(listener);
  }

  @Override
  public void removeListener(final ChangeContext ci, final ChangeListener listener) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((BackgroundColorState) ci).removeListener(listener);
  }

  /**
   * A context that is not a BackgroundColorState throws ClassCastException here, as it does in
   * every accessor of this class.
   */
  public BindingParameter getBackgroundState(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((BackgroundColorState) ci).getBackgroundState();
  }

  @Override
  public ObjectType getRegistryType() {
    return ContextRegistry.getInactiveBackgroundColorType();
  }

  protected void onReset() {
  }

  /**
   * Java selects overloads by static type. A value typed as StyleValue passed to setValue takes
   * the updateColor path, while the same value typed as Object takes the endpoint path.
   */
  @Override
  public void setValue(final ChangeContext ci, final StyleValue value) {
    updateBackgroundColor(ci, (Reference) value);
  }

  @Override
  public void applyValue(final ChangeContext ci, final Object value) {
    updateBackgroundColor(ci, (Reference) value);
  }

  @Override
  public void applyValue(final ChangeContext ci, final StyleValue value) {
    applyBackgroundColor(ci, (Reference) value);
  }

  @Override
  public void setValue(final ChangeContext ci, final Object value) {
    applyBackgroundColor(ci, (Reference) value);
  }

  @Override
  public void updateValue(final ChangeContext ci, final StyleValue value) {
    setBackgroundColor(ci, (Reference) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext ci) {
    return getBackgroundColor(ci);
  }

  @Override
  public StyleLayout getLayout(final ChangeContext ci) {
    return getBackgroundState(ci);
  }

  @Override
  public StyleAccessor getAccessor(final ChangeContext ci) {
    return getBackgroundState(ci);
  }

  @Override
  public Object getRawValue(final ChangeContext ci) {
    return getBackgroundColor(ci);
  }

  @Override
  public StateHolder getStateHolder() {
    return getRegistryType();
  }

  @Override
  public StyleBinding getBinding(final ChangeContext ci) {
    return getBackgroundState(ci);
  }
}
