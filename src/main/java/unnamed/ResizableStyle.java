/*
 * Box style built ready to use through create, which applies the defaults and then finishes
 * construction.
 */
package unnamed;

public class ResizableStyle extends BoxStyle {

   public static ResizableStyle create() {
      ResizableStyle style = new ResizableStyle();
      style.setup();
      style.finishConstruction();

      assert style.isConstructed();

      return style;
   }

   protected ResizableStyle() {}

   protected final void setup() {
      this.initDefaults();
   }

   /**
    * Pins minimum and maximum width and height to one value, so for example 16 gives a box fixed
    * at 16 by 16.
    */
   public void applySize(int size) {
      this.setMinimumWidth(size);
      this.setMinimumHeight(size);
      this.setMaximumWidth(size);
      this.setMaximumHeight(size);
   }
}
