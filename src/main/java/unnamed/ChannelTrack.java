package unnamed;

/**
 * A track with its own channel (instrument or audio), as opposed to a group track; it has a colour
 * and an icon of its own.
 */
public interface ChannelTrack extends TrackNode {

    Color getColor();

    void setColor(Color color);

    Icon getIcon();

    void setIcon(Icon icon);
}
