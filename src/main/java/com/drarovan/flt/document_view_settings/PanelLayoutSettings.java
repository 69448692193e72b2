/*
 * Binds the strongly held panel_layout_settings reference to a DocumentViewMode node so the
 * generic field framework can read and write that node's panel layout. Each generic entry point
 * (target, value, view, state) casts the DataObject to DocumentViewMode and calls a layout method,
 * which passes the work on to the node. There are three ways to write a layout: set stores it in
 * the node's field directly, apply attaches it as a PanelLayoutImpl, and assign passes it to the
 * node's assignLayout. Callers must pass a non-null DocumentViewMode, because any other node type
 * fails the cast.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ReferenceValue;
import com.drarovan.ramona.core.ReferenceView;
import com.drarovan.ramona.core.Referenceable;
import com.drarovan.ramona.core.ValueState;
import com.drarovan.ramona.core.ValueView;

import unnamed.PanelLayout;
import unnamed.PanelLayoutImpl;
import unnamed.PanelLayouts;
import unnamed.ObjectType;
import unnamed.ParameterDescriptor;
import unnamed.ReferenceField;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;
import unnamed.ValueContext;

public class PanelLayoutSettings extends ReferenceField {

  public PanelLayoutSettings() {
    super("panel_layout_settings", 0, ReferenceStrength.STRONG, "panel_layout_settings", false, false);
  }

  @Override
  public ParameterDescriptor getDefaultType() {
    return DocumentViewSettingsRoot.getModeParams();
  }

  /**
   * Writes the node's layout field directly and skips attachLayout and assignLayout. setTarget
   * comes here.
   */
  public void setLayout(DataObject nodeValue, PanelLayout layout) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).layout = layout;
  }

  public PanelLayout getLayout(DataObject nodeValue) {
    assert (nodeValue != null);
    return ((DocumentViewMode) nodeValue).getLayout();
  }

  /**
   * The layout is cast to PanelLayoutImpl, so a PanelLayout of any other implementation throws
   * ClassCastException. applyTarget and applyValue both come here.
   */
  public void applyLayout(DataObject nodeValue, PanelLayout layout) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).attachLayout( (PanelLayoutImpl) layout);
  }

  /**
   * assignTarget and assignValue come here, and the node's assignLayout decides how the layout is
   * taken.
   */
  public void assignLayout(DataObject nodeValue, PanelLayout appliedLayout) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).assignLayout( appliedLayout);
  }

  @Override
  public void setHint(DataObject nodeValue, ValueContext layoutHint) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).setLayoutHint( layoutHint);
  }

  @Override
  public void setDefaultValue(DataObject nodeValue, ValueContext defaultLayout) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).setLayoutDefault( defaultLayout);
  }

  @Override
  public ParameterDescriptor getValueType() {
    return PanelLayouts.getLayoutDescriptor();
  }

  /**
   * This one ReferenceValue from the node serves as the storage view, the value view and the value
   * state of the field.
   */
  public ReferenceValue getLayoutView(DataObject nodeValue) {
    assert (nodeValue != null);
    return ((DocumentViewMode) nodeValue).getLayoutView();
  }

  protected void onLayoutSetup() {}

  @Override
  public void assignTarget(DataObject nodeValue, Referenceable layout) {
    assignLayout( nodeValue, (PanelLayout) layout);
  }

  @Override
  public Referenceable getTarget(DataObject nodeValue) {
    return getLayout( nodeValue);
  }

  @Override
  public void applyTarget(DataObject nodeValue, Referenceable layout) {
    applyLayout( nodeValue, (PanelLayout) layout);
  }

  @Override
  public void setTarget(DataObject nodeValue, Referenceable layout) {
    setLayout( nodeValue, (PanelLayout) layout);
  }

  @Override
  public ReferenceView getStorageView(DataObject nodeValue) {
    return getLayoutView( nodeValue);
  }

  /**
   * Relies on the layout descriptor from PanelLayouts being an ObjectType, because any other
   * descriptor throws here.
   */
  @Override
  public ObjectType getType() {
    return (ObjectType) getValueType();
  }

  @Override
  public ValueView getValueView(DataObject nodeValue) {
    return getLayoutView( nodeValue);
  }

  @Override
  public void assignValue(DataObject nodeValue, Object layout) {
    assignLayout( nodeValue, (PanelLayout) layout);
  }

  @Override
  public Object getValue(DataObject nodeValue) {
    return getLayout( nodeValue);
  }

  @Override
  public void applyValue(DataObject nodeValue, Object layout) {
    applyLayout( nodeValue, (PanelLayout) layout);
  }

  @Override
  public ValueState getValueState(DataObject nodeValue) {
    return getLayoutView( nodeValue);
  }
}
