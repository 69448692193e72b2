package unnamed;

/**
 * A slot of a device: a node the device owns, bound under the slot's key (see StyleValue.bind).
 */
public interface Slot extends com.drarovan.ramona.core.StyleValue {
}
