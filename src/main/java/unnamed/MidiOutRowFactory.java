/*
 * Factory for the MIDI output list. It casts each model item to MidiPortAssignment and builds its
 * choice through the panel. Every row offers the manager's MIDI output ports.
 */
package unnamed;

import com.drarovan.flt.prefs.ControllerManager;
import com.drarovan.flt.prefs.MidiPortAssignment;

class MidiOutRowFactory implements ControlFactory {
   final ControllerManager controller;
   final ControllerSettingsPanel panel;

   MidiOutRowFactory(ControllerSettingsPanel panel1, ControllerManager controller1) {
      this.panel = panel1;
      this.controller = controller1;
   }

   public Widget createRow(MidiPortAssignment choice) {
      return this.panel.createParameterRow(choice, this.controller.getMidiOutputPorts());
   }

   @Override
   public Widget create(Object value) {
      // A non-MidiPortAssignment item makes the cast throw ClassCastException.
      return this.createRow((MidiPortAssignment)value);
   }
}
