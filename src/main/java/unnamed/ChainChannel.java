package unnamed;

/** The channel of a device chain in the mixer: a track's own channel, or the channel of a nested chain. */
public interface ChainChannel extends com.drarovan.flt.document.core.iface.Channel {

    /** The entries of the channel, as its menus list them. */
    java.util.List<?> getChildren();
}
