/*
 * Describes validated_profile_settings, a shared list field whose items are DocumentViewMode
 * entries held by a ProfileListHolder node. Single-item calls (count, lookup by index) read the
 * holder's secondary children, and inserts and adds go to insertChild and addChild. Whole-list
 * reads and writes use the holder's children list. The item type comes from the mode parameters
 * and the default type from the global parameters. One list value from the holder backs the
 * storage view, the value view and the value state.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ListValue;
import com.drarovan.ramona.core.ReferenceView;
import com.drarovan.ramona.core.Referenceable;
import com.drarovan.ramona.core.ValueState;
import com.drarovan.ramona.core.ValueView;

import java.util.List;

import unnamed.ListEntry;
import unnamed.ListField;
import unnamed.ListListener;
import unnamed.ParameterDescriptor;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;

public class ValidatedProfileSettings extends ListField {

  public ValidatedProfileSettings() {
    super("validated_profile_settings", 0, ReferenceStrength.SHARED, "validated_profile_settings", true, 0,
        null);
  }

  @Override
  public ParameterDescriptor getValueType() {
    return DocumentViewSettingsRoot.getModeParams();
  }

  @Override
  public ParameterDescriptor getDefaultType() {
    return DocumentViewSettingsRoot.getGlobalParams();
  }

  /**
   * Counts the holder's secondary children, the same sequence that getModeAt and getItem index
   * into.
   */
  @Override
  public int getCount(DataObject nodeValue) {
    return ((ProfileListHolder) nodeValue).getSecondaryChildCount();
  }

  public DocumentViewMode getModeAt(DataObject nodeValue, int index) {
    return ((ProfileListHolder) nodeValue).getSecondaryChild( index);
  }

  /**
   * The mode is passed to indexOfChild as a ListEntry, so the cast throws for any mode that is not
   * one. indexOf comes here.
   */
  public int indexOfMode(DataObject nodeValue, DocumentViewMode value) {
    return ((ProfileListHolder) nodeValue).indexOfChild( (ListEntry) value);
  }

  /**
   * Puts the given list in the holder's children field in place of the current one, and no copy is
   * made here.
   */
  @Override
  public void setItems(DataObject nodeValue, List items) {
    ((ProfileListHolder) nodeValue).children = items;
  }

  @Override
  public List getItems(DataObject nodeValue) {
    // This is the list that setItems replaces, and getValue returns it as the field's value.
    return ((ProfileListHolder) nodeValue).getChildren();
  }

  public ListValue getStorage(DataObject nodeValue) {
    return ((ProfileListHolder) nodeValue).getAbstractRespectivePath();
  }

  /**
   * insertItem comes here and uses the holder's insertChild, while addItem goes to addMode and the
   * holder's addChild.
   */
  public void insertMode(DataObject nodeValue, DocumentViewMode item, int index) {
    ((ProfileListHolder) nodeValue).insertChild( item, index);
  }

  // The boolean flag is not used; the entry is always added the same way.
  public void addMode(DataObject nodeValue, DocumentViewMode item, int index, boolean val) {
    ((ProfileListHolder) nodeValue).addChild( item, index);
  }

  @Override
  public void clear(DataObject nodeValue) {
    ((ProfileListHolder) nodeValue).getLabeledTextCallback();
  }

  @Override
  public void setListener(DataObject nodeValue, ListListener listener) {
    ((ProfileListHolder) nodeValue).getAbstractRespectiveListener( listener);
  }

  @Override
  public void removeListener(DataObject nodeValue, ListListener listener) {
    ((ProfileListHolder) nodeValue).indexOfAbstractRespectiveListener( listener);
  }

  protected void onProfilesSetup() {}

  @Override
  public int indexOf(DataObject nodeValue, Referenceable item) {
    return indexOfMode( nodeValue, (DocumentViewMode) item);
  }

  @Override
  public Referenceable getItem(DataObject nodeValue, int index) {
    return getModeAt( nodeValue, index);
  }

  @Override
  public void insertItem(DataObject nodeValue, Referenceable item, int index) {
    insertMode( nodeValue, ( DocumentViewMode) item, index);
  }

  @Override
  public void addItem(DataObject nodeValue, Referenceable item, int index, boolean val) {
    addMode( nodeValue, ( DocumentViewMode) item, index, val);
  }

  @Override
  public ReferenceView getStorageView(DataObject nodeValue) {
    return getStorage( nodeValue);
  }

  /**
   * The list's type is reported as its item type, which is the mode parameter descriptor.
   */
  @Override
  public TypeDescriptor getType() {
    return getValueType();
  }

  /**
   * Each view and state getter returns the holder's list value from getAbstractRespectivePath.
   */
  @Override
  public ValueView getValueView(DataObject nodeValue) {
    return getStorage( nodeValue);
  }

  @Override
  public Object getValue(DataObject nodeValue) {
    return getItems( nodeValue);
  }

  @Override
  public ValueState getValueState(DataObject nodeValue) {
    return getStorage( nodeValue);
  }
}
