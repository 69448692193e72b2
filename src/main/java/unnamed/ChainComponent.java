/*
 * Gives access to the single chain a device component holds.
 */
package unnamed;

/**
 * A device component that holds one device chain.
 */
public interface ChainComponent extends DeviceComponent {

    Chain getChain();
}
