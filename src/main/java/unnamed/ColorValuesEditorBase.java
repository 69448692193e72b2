/*
 * Supplies the type and copy methods the editor's interfaces require: every get...Class method
 * returns the ColorValuesEditorWidget registered in ComplexWidgets, and every copy method and
 * clone go through asColorValuesEditor. Both paths read the ComplexWidgets singleton, so that
 * package must be installed before any of them is called.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class ColorValuesEditorBase extends ComplexWidget implements ColorValuesEditorModel {
  protected ColorValuesEditorBase() {
  }

  /**
   * Empty; init calls it between initBase and the creation of the controls.
   */
  protected final void initComponents() {
  }

  // copies this editor through its widget class
  public ColorValuesEditor asColorValuesEditor() {
    // The cast holds for any ColorValuesEditor; any other subclass throws ClassCastException here.
    return (ColorValuesEditor)ComplexWidgets.getColorValuesEditor().copyInstance((com.drarovan.ramona.core.StyleValue)(ColorValuesEditor)this);
  }

  /**
   * Returns the one registered widget type, the same object for every editor.
   */
  public ColorValuesEditorWidget asWidget() {
    return ComplexWidgets.getColorValuesEditor();
  }

  @Override
  public void checkInvariants()
      throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public ComplexWidgetClass getWidgetClass() {
    return asWidget();
  }

  @Override
  public ComplexWidget copyWidget() {
    return asColorValuesEditor();
  }

  @Override
  public HostContext getStyleValueClass() {
    return asWidget();
  }

  @Override
  public com.drarovan.ramona.core.StyleValue copyStyleValue() {
    return asColorValuesEditor();
  }

  @Override
  public Mixer getClipsClass() {
    return asWidget();
  }

  @Override
  public Clips copyClips() {
    return asColorValuesEditor();
  }

  @Override
  public Keyboard2 getNoteHandleClass() {
    return asWidget();
  }

  @Override
  public NoteHandle copyNoteHandle() {
    return asColorValuesEditor();
  }

  @Override
  public MidiMapper getSourceItemClass() {
    return asWidget();
  }

  @Override
  public SourceItem copySourceItem() {
    return asColorValuesEditor();
  }

  @Override
  public ClipContext getBaseItem2Class() {
    return asWidget();
  }

  @Override
  public BaseItem2 copyBaseItem2() {
    return asColorValuesEditor();
  }

  @Override
  public com.drarovan.ramona.core.ChangeContext copyChangeContext() {
    return asColorValuesEditor();
  }

  @Override
  public ContextHolder getChangeContextClass() {
    return asWidget();
  }

  @Override
  public Object clone() {
    return asColorValuesEditor();
  }
}
