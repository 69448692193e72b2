/*
 * Builds the pad area for a keyboard layout. The drum layout gets two grids that fill the space.
 * Every other layout gets one grid whose base note is bound to the owner's base note setting.
 */
package unnamed;

class NotePadFactory implements ControlFactory<KeyboardLayout>
{
   final OnscreenKeyboardSettings owner;

   NotePadFactory(OnscreenKeyboardSettings owner)
   {
      this.owner = owner;
   }

   @Override
   public Component createControl(KeyboardLayout layout)
   {
      if (layout == KeyboardLayout.DRUM)
      {
         NotePadGrid lower = NotePadGrid.create();
         lower.setWidth(FillSize.instance());
         lower.setHeight(FillSize.instance());
         lower.setLayout(layout);
         // The drum grids start at fixed notes 36 and 44, eight apart. Neither grid is bound to
         // the owner's base note, so octave changes do not move them.
         lower.setFirstNote(36);
         NotePadGrid upper = NotePadGrid.create();
         upper.setWidth(FillSize.instance());
         upper.setHeight(FillSize.instance());
         upper.setLayout(layout);
         upper.setFirstNote(44);
         return Box.of(2, new Component[] { lower, upper });
      }
      NotePadGrid combined = NotePadGrid.create();
      combined.setWidth(FillSize.instance());
      combined.setHeight(FillSize.instance());
      // The grid gets 60 directly, and then the binding below links it to the owner's setting for
      // later changes.
      combined.setBaseNote(60);
      combined.setLayout(layout);
      Bindings.bind(combined.getBaseNoteSetting(), owner.getBaseNoteSetting());
      return combined;
   }
}
