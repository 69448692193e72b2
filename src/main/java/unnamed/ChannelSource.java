/*
 * Gives indexed access to an ordered list of channels, and lets a window listen for changes so it
 * can read them again.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * The channels a channel bank scrolls over, in order; its listeners hear when they change.
 */
public interface ChannelSource {

    int size();

    StyleValue getChannel(int index);

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
