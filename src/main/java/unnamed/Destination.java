package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** An instance of a routing destination device, such as the MIDI note destination. */
public class Destination extends ChangeContext {
}
