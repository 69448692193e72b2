/*
 * Defines the style registered as "link_button_style" under the base styles, producing a fresh
 * LinkButtonSettings for both its settings and its value.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValue;

public class LinkButtonStyle extends StyleDefinition {

   LinkButtonStyle() {
      super("link_button_style", 0);
   }

   @Override
   public void configure() {
      this.setParent(Styles.base());
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public void finish() {
      super.finish();
   }

   protected LinkButtonSettings createStyle() {
      return new LinkButtonSettings();
   }

   /**
    * Both factory paths go through createStyle, so each call returns a new instance rather than a
    * shared one.
    */
   protected StyleSettings createStyleSettings() {
      return this.createStyle();
   }

   @Override
   protected ObjectValue createValue() {
      return this.createStyle();
   }
}
