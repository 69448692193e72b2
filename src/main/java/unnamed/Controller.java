package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The controller of a device: the device owns it.
 */
public class Controller extends ChangeContext {
}
