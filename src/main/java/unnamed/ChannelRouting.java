/*
 * Creates the channel routing component under its fixed context name.
 */
package unnamed;

/**
 * The channel routing component of a document.
 */
public class ChannelRouting extends ContextHolder {

    public ChannelRouting() {
        super("channel_routing");
    }
}
