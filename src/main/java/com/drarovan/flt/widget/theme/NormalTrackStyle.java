/*
 * Presents the track value held in a TrackState context as a style setting that is visible,
 * writable and not nullable. It is one of the children that ArrangerPanelStyle creates, and the
 * TrackState cast here matches the context that ArrangerPanelStyle.createContext makes. Among the
 * overrides, the only write path is updateValue, which calls setTrackValue. Reads, and the range
 * used for layout, accessor and binding, all come from the state.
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

public class NormalTrackStyle extends StyleSetting {

  /**
   * Fixed at class load from the assertion status of ArrangerPanelStyle. When it is true, the
   * check is skipped and a null context fails with a NullPointerException at the field write or
   * call.
   */
  static final boolean $assertionsDisabled =
      !(ArrangerPanelStyle.class.desiredAssertionStatus());

  /**
   * Passes ReferenceStrength.STRONG, unlike the SHARED passed by the progress bar, grid field,
   * background color and knob settings.
   */
  public NormalTrackStyle() {
    super("normal_track_style", 0, ReferenceStrength.STRONG, "normal_track_style",
        false, false);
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
  public boolean isNullable() {
    return false;
  }

  @Override
  public ObjectType getObjectType() {
    return Platform.getIconStyle();
  }

  /**
   * Assigns the field directly; updateValue casts its argument to OutputChooserState before
   * calling this.
   */
  public void setTrackValue(final ChangeContext ci, final OutputChooserState trackValue) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    ((TrackState) ci).trackValue = trackValue;
  }

  public OutputChooserState getTrackValue(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((TrackState) ci).getTrackValue();
  }

  public BindingParameter getTrackRange(final ChangeContext ci) {
    if (!($assertionsDisabled || ci != null)) {
      throw new AssertionError();
    }
    return ((TrackState) ci).getRange();
  }

  @Override
  public ObjectType getRegistryType() {
    return Platform.getSliderStyle();
  }

  /**
   * Empty, so the onReset call that ArrangerPanelStyle.createChildren makes after attaching this
   * child changes nothing unless a subclass overrides it.
   */
  protected void onReset() {
  }

  @Override
  public void updateValue(final ChangeContext ci, final StyleValue value) {
    setTrackValue(ci, (OutputChooserState) value);
  }

  @Override
  public StyleValue getValue(final ChangeContext ci) {
    return getTrackValue(ci);
  }

  @Override
  public StyleLayout getLayout(final ChangeContext ci) {
    return getTrackRange(ci);
  }

  @Override
  public StyleAccessor getAccessor(final ChangeContext ci) {
    return getTrackRange(ci);
  }

  @Override
  public Object getRawValue(final ChangeContext ci) {
    return getTrackValue(ci);
  }

  @Override
  public StateHolder getStateHolder() {
    return getRegistryType();
  }

  @Override
  public StyleBinding getBinding(final ChangeContext ci) {
    return getTrackRange(ci);
  }
}
