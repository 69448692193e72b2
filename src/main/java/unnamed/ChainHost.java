/*
 * Gives the chains a component holds, as a raw collection.
 */
package unnamed;

import java.util.Collection;

/**
 * A component that holds device chains, such as the layers of a container device.
 */
public interface ChainHost {

    Collection getChains();
}
