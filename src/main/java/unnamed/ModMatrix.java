package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The modulation matrix of a device: the device owns it.
 */
public class ModMatrix extends ChangeContext {
}
