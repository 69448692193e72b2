/*
 * Factory for the MIDI input list. It casts each model item to MidiPortAssignment and builds its
 * choice through the panel. Every row offers the manager's MIDI input ports.
 */
package unnamed;

import com.drarovan.flt.prefs.ControllerManager;
import com.drarovan.flt.prefs.MidiPortAssignment;

class MidiInRowFactory implements ControlFactory {
   final ControllerManager controller;
   final ControllerSettingsPanel panel;

   MidiInRowFactory(ControllerSettingsPanel panel1, ControllerManager controller1) {
      this.panel = panel1;
      this.controller = controller1;
   }

   public Widget createRow(MidiPortAssignment choice) {
      return this.panel.createParameterRow(choice, this.controller.getMidiInputPorts());
   }

   @Override
   public Widget create(Object value) {
      // A non-MidiPortAssignment item makes the cast throw ClassCastException.
      return this.createRow((MidiPortAssignment)value);
   }
}
