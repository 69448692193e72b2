/*
 * Declares how a routing's source is read, chosen and tested. The current source is read as a
 * value that follows its changes. A source is set either directly or as a range of hardware
 * channels.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The context that the source of a routing is set in.
 */
public interface RoutingContext {

    /** The current source, as a value that follows its changes. */
    Widget.Property<Object> getCurrentSource();

    void setSource(RoutingSource source);

    /** Makes channels of a hardware device the source. */
    void setHardwareSource(AudioSystem audioSystem, HardwareManager hardwareManager, String name, String deviceId,
            int channelIndex, int channelCount, String channelType);

    /**
     * Whether the given model object is the source the routing uses now.
     */
    boolean isCurrentSource(ModelObject source);

    /** The object of the given type this routing belongs to (its track, say), or null. */
    Object getAdapter(Class<?> type);

    /** Whether the routing may not take its source from its own track. */
    boolean isExcludingOwnTrack();
}
