/*
 * Hidden device type in the routing category, parented to the core device type. Its instances are
 * Destination objects.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class MidiNoteDestinationDevice extends DeviceBase3 {

    public MidiNoteDestinationDevice() {
        super("engine_device_midi_note_destination", 0x52E);
    }

    @Override
    public void defineParentType() {
        setParentType(FloatCore.deviceType());
    }

    @Override
    public void defineFields() {
        super.defineFields();
    }

    @Override
    public void completeDefinition() {
        super.completeDefinition();
    }

    @Override
    public boolean isExposed() {
        return false;
    }

    @Override
    public String getCategory() {
        return "routing";
    }

    protected Destination createDestination() {
        return new Destination();
    }

    @Override
    protected ChangeContext createInstance() {
        return createDestination();
    }
}
