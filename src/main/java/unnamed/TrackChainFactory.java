/*
 * Both methods get the device chain the widget belongs to; the header also gets the track's
 * channel, and an entry gets one chain entry.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Channel;

/** Makes the widgets of a track's column in the track headers: the track's own header, and an entry for each sub-track. */
public interface TrackChainFactory {
    Widget createHeader(Channel channel, DeviceChain chain);

    Widget createEntry(ChainEntry entry, DeviceChain chain);
}
