/*
 * Gives a channel panel's interaction the device chain it acts on, fixed at construction.
 */
package unnamed;

/** The interaction of a panel that stands for a channel: it acts on the channel's device chain. */
public class DeviceChainInteraction {
    private final DeviceChain chain;

    public DeviceChainInteraction(DeviceChain chain) {
        this.chain = chain;
    }

    public DeviceChain getDeviceChain() {
        return chain;
    }
}
