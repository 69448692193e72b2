/*
 * Builds the octave button row for a layout. It stores the buttons on the owner so that the
 * owner's updateOctaveButtons can enable or disable them.
 */
package unnamed;

class OctaveButtonFactory implements ControlFactory<KeyboardLayout>
{
   final OnscreenKeyboardSettings owner;
   final StyleSheet menuContext;

   OctaveButtonFactory(OnscreenKeyboardSettings owner, StyleSheet menuContext)
   {
      this.owner = owner;
      this.menuContext = menuContext;
   }

   @Override
   public Component createControl(KeyboardLayout layout)
   {
      // The owner's button references are cleared first. After a switch to the drum layout they
      // stay null, and updateOctaveButtons skips them instead of touching buttons from an earlier
      // row.
      owner.octaveUpButton = null;
      owner.octaveDownButton = null;
      Box buttons = Box.row();
      if (layout == KeyboardLayout.DRUM)
      {
         // The drum layout gets an empty row, since its pads start at fixed notes.
         return buttons;
      }
      owner.octaveUpButton = IconButton.create();
      owner.octaveUpButton.setStyle((ButtonStyle)menuContext.getButtonStyles().get("Large Icon button"));
      // Each action receives this factory rather than the owner.
      owner.octaveUpButton.setAction(new OctaveUpAction(this));
      owner.octaveUpButton.setIcon("icons/onscreen_keyboard_octave_up.svg");
      buttons.add(owner.octaveUpButton);
      owner.octaveDownButton = IconButton.create();
      owner.octaveDownButton.setStyle((ButtonStyle)menuContext.getButtonStyles().get("Large Icon button"));
      owner.octaveDownButton.setAction(new OctaveDownAction(this));
      owner.octaveDownButton.setIcon("icons/onscreen_keyboard_octave_down.svg");
      buttons.add(owner.octaveDownButton);
      return buttons;
   }
}
