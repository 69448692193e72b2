/*
 * A persistent settings field named mode_settings whose state is a ViewSettings object. getState
 * hands back a new ViewSettings from ViewSettings.create() on each call instead of keeping one.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.DataObject;

import unnamed.SettingsField;

public class ModeSettings extends SettingsField {

  ModeSettings() {
    super("mode_settings", 0);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public void activate() {
    super.activate();
  }

  protected ViewSettings createViewSettings() {
    return new ViewSettings();
  }

  @Override
  public void refresh() {
    // Goes through the context to its document's store, so a context with a document must be in
    // place before refresh runs.
    load( getContext().getDocument().getStore());
  }

  @Override
  public boolean isPersistent() {
    return true;
  }

  public ViewSettings getSettings() {
    return ViewSettings.create();
  }

  @Override
  public boolean isModified() {
    return false;
  }

  @Override
  public DataObject getState() {
    return getSettings();
  }

  @Override
  protected DataObject createState() {
    return createViewSettings();
  }
}
