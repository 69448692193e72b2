/*
 * Maps the profile_name string field onto a DocumentViewMode node and turns the framework's
 * generic value calls into the node's name, label and text operations. Reads and writes use
 * different node members. setName writes documentKey, but getName and getValue read getPath.
 * applyValue goes through setLabel, and assignValue goes through setText. The node's name variable
 * backs the document node, the value view and the value state alike.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.flt.document_view_settings.AbstractDocumentNode;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.ramona.core.ValueState;
import com.drarovan.ramona.core.ValueView;

import unnamed.ParameterDescriptor;
import unnamed.StringField;
import unnamed.ValueContext;

public class ProfileNameSettings extends StringField {

  public ProfileNameSettings() {
    super("profile_name", 0, false, null, null, 0, Integer.MAX_VALUE);
  }

  @Override
  public void setName(DataObject nodeValue, String name) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).documentKey = name;
  }

  public String getName(DataObject nodeValue) {
    assert (nodeValue != null);
    return ((DocumentViewMode) nodeValue).getPath();
  }

  @Override
  public void setLabel(DataObject nodeValue, String label) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).setLabel( label);
  }

  @Override
  public void setText(DataObject nodeValue, String text) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).setText( text);
  }

  /**
   * getDocumentNode, getValueView and getValueState all come here, so all three observe the same
   * node variable.
   */
  public StringValue getNameHolder(DataObject nodeValue) {
    assert (nodeValue != null);
    return ((DocumentViewMode) nodeValue).getNameVar();
  }

  @Override
  public ParameterDescriptor getDefaultType() {
    return DocumentViewSettingsRoot.getModeParams();
  }

  @Override
  public void setHint(DataObject nodeValue, ValueContext hint) {
    // The hint is stored on the node as its value checkpoint.
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).setValueCheckpoint( hint);
  }

  @Override
  public void setDefaultValue(DataObject nodeValue, ValueContext defaultValue) {
    assert (nodeValue != null);
    ((DocumentViewMode) nodeValue).setDefaultValue( defaultValue);
  }

  protected void onNameSetup() {}

  /**
   * The value is cast to String, so a non-string value throws ClassCastException, while null is
   * passed on to setLabel unchanged.
   */
  @Override
  public void applyValue(DataObject nodeValue, Object name) {
    setLabel( nodeValue, (String) name);
  }

  @Override
  public Object getValue(DataObject nodeValue) {
    return getName( nodeValue);
  }

  @Override
  public StringValue getDocumentNode(DataObject nodeValue) {
    return getNameHolder( nodeValue);
  }

  /**
   * Unlike applyValue, this writes through the node's setText rather than setLabel.
   */
  @Override
  public void assignValue(DataObject nodeValue, Object label) {
    setText( nodeValue, (String) label);
  }

  @Override
  public ValueView getValueView(DataObject nodeValue) {
    return getNameHolder( nodeValue);
  }

  @Override
  public ValueState getValueState(DataObject nodeValue) {
    return getNameHolder( nodeValue);
  }
}
