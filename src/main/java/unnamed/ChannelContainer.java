package unnamed;

import java.util.List;

/**
 * A container of channels, listed in order.
 */
public interface ChannelContainer {

    int size();

    List getItems();
}
