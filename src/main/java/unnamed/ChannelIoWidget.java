/*
 * Builds an inset panel holding one level meter of the channel, made with the same false flag as
 * the container io row.
 */
package unnamed;

/**
 * The io cell of a channel that is no track, such as a nested chain's: it has no routing of its own
 * and plays into its container, so it shows the meter of what it plays.
 */
public class ChannelIoWidget extends InsetPanel {
    public static ChannelIoWidget create(ChainChannel channel) {
        ChannelIoWidget widget = new ChannelIoWidget();
        widget.add(LevelMeter.create(channel, false));
        return widget;
    }
}
