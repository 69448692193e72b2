package unnamed;

public class ColorValuesEditorWidget extends ComplexWidgetClass {
  ColorValuesEditorWidget() {
    // Registered as "color_values_editor_widget" with no flags.
    super("color_values_editor_widget", 0);
  }

  @Override
  public void defineSupertypes() {
    // Needs ComplexWidgets.getInstance(), which is already set when initWidgets calls this.
    addSupertype(ComplexWidgets.getColorWidget());
  }

  @Override
  public void defineFeatures() {
    super.defineFeatures();
  }

  @Override
  public void finishDefinition() {
    super.finishDefinition();
  }

  /**
   * Every factory method returns an editor made through ColorValuesEditor.create, so its
   * controls are created, bound and set up.
   */
  protected ColorValuesEditor createEditor() {
    return ColorValuesEditor.create(false);
  }

  @Override
  protected ComplexWidget createWidgetInstance() {
    return createEditor();
  }

  @Override
  protected Clips createClipsInstance() {
    return createEditor();
  }

  @Override
  protected com.drarovan.ramona.core.ChangeContext createChangeContextInstance() {
    return createEditor();
  }
}
