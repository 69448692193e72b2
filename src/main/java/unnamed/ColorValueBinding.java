/*
 * Shows the held values in a vertical StackPanel made in setUp and set as content, with the color
 * value kept at index 0 and the aux value appended after it. Each setter takes the current value
 * out of the panel before super replaces it and puts the new one in afterwards; setUp must run
 * before either setter, since the panel is null until then.
 */
package unnamed;

public abstract class ColorValueBinding extends ColorValueBase {

  private StackPanel valueSlot;

  protected ColorValueBinding() {
  }

  @Override
  public void setUp() {
    super.setUp();
    valueSlot = StackPanel.create();
    valueSlot.setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
    setContent((SourceRef)valueSlot);
  }

  @Override
  protected void setColorValue(ColorValue a_value) {
    if (colorValue != null) {
      valueSlot.removeChild(colorValue);
    }
    super.setColorValue(a_value);
    if (colorValue != null) {
      valueSlot.insertChild(colorValue, 0);
    }
  }

  @Override
  protected void setAuxValue(SourceItem a_value) {
    if (auxValue != null) {
      // The aux value is cast to Widget for the panel, so a SourceItem that is not a Widget throws
      // ClassCastException here.
      valueSlot.removeChild((Widget) auxValue);
    }
    super.setAuxValue(a_value);
    if (auxValue != null) {
      valueSlot.addChild((Widget) auxValue);
    }
  }

}
