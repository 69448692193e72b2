/*
 * Exposes the selected view mode of a DocumentViewMode node as the shared selected_mode reference
 * field. Generic framework calls for targets, values, views and state are cast and sent to mode
 * methods, which pass the work on to the node. set writes the node's mode field directly, apply
 * attaches the mode as a ViewModeImpl, and assign goes through the node's assignMode. Views are
 * not held by the field, and each request asks the node again through createModeView.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ReferenceValue;
import com.drarovan.ramona.core.ReferenceView;
import com.drarovan.ramona.core.Referenceable;
import com.drarovan.ramona.core.ValueState;
import com.drarovan.ramona.core.ValueView;

import unnamed.ObjectType;
import unnamed.ParameterDescriptor;
import unnamed.ReferenceField;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;
import unnamed.ValueContext;
import unnamed.ViewMode;
import unnamed.ViewModeImpl;
import unnamed.ViewModes;

public class SelectedModeSettings extends ReferenceField {

  public SelectedModeSettings() {
    // Unlike panel_layout_settings, this reference is SHARED and its fifth argument is true.
    super("selected_mode", 0, ReferenceStrength.SHARED, "selected_mode", true,
        false);
  }

  @Override
  public ParameterDescriptor getDefaultType() {
    return DocumentViewSettingsRoot.getModeParams();
  }

  public void setMode(DataObject nodeValue, ViewMode mode) {
    // Writes the mode field directly and skips attachMode and assignMode. setTarget comes here.
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).mode = mode;
  }

  public ViewMode getMode(DataObject nodeValue) {
    assert (nodeValue != null);
    return ((DocumentViewMode) nodeValue).getMode();
  }

  /**
   * The cast to ViewModeImpl means a ViewMode of any other implementation throws
   * ClassCastException. applyTarget and applyValue come here.
   */
  public void applyMode(DataObject nodeValue, ViewMode mode) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).attachMode( (ViewModeImpl) mode);
  }

  public void assignMode(DataObject nodeValue, ViewMode appliedMode) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).assignMode( appliedMode);
  }

  /**
   * The hint is given to the node through getLayoutCheckpoint, which takes the hint as its
   * argument.
   */
  @Override
  public void setHint(DataObject nodeValue, ValueContext modeHint) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).getLayoutCheckpoint( modeHint);
  }

  @Override
  public void setDefaultValue(DataObject nodeValue, ValueContext defaultMode) {
    // The default is likewise given to the node through getLayoutDefault.
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).getLayoutDefault( defaultMode);
  }

  @Override
  public ParameterDescriptor getValueType() {
    return ViewModes.getModeDescriptor();
  }

  /**
   * Calls createModeView on the node for every request. getStorageView, getValueView and
   * getValueState all come here.
   */
  public ReferenceValue getModeView(DataObject nodeValue) {
    assert (nodeValue != null);
    return ((DocumentViewMode) nodeValue).createModeView();
  }

  protected void onModeSetup() {}

  @Override
  public void assignTarget(DataObject nodeValue, Referenceable mode) {
    assignMode( nodeValue, (ViewMode) mode);
  }

  @Override
  public Referenceable getTarget(DataObject nodeValue) {
    return getMode( nodeValue);
  }

  @Override
  public void applyTarget(DataObject nodeValue, Referenceable mode) {
    applyMode( nodeValue, (ViewMode) mode);
  }

  @Override
  public void setTarget(DataObject nodeValue, Referenceable mode) {
    setMode( nodeValue, (ViewMode) mode);
  }

  @Override
  public ReferenceView getStorageView(DataObject nodeValue) {
    return getModeView( nodeValue);
  }

  /**
   * Casts the mode descriptor from ViewModes to ObjectType, so a descriptor of another kind throws
   * here.
   */
  @Override
  public ObjectType getType() {
    return (ObjectType) getValueType();
  }

  @Override
  public ValueView getValueView(DataObject nodeValue) {
    return getModeView( nodeValue);
  }

  @Override
  public void assignValue(DataObject nodeValue, Object mode) {
    assignMode( nodeValue, (ViewMode) mode);
  }

  @Override
  public Object getValue(DataObject nodeValue) {
    return getMode( nodeValue);
  }

  @Override
  public void applyValue(DataObject nodeValue, Object mode) {
    applyMode( nodeValue, (ViewMode) mode);
  }

  @Override
  public ValueState getValueState(DataObject nodeValue) {
    return getModeView( nodeValue);
  }
}
