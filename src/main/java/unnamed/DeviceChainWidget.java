package unnamed;

/** A panel of a mixer strip that shows devices of a channel; its type makes it as an inset and as a content panel alike. */
public abstract class DeviceChainWidget extends ContentPanel {
}
