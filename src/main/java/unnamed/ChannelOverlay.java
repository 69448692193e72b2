/*
 * Holds the channel an overlay row belongs to and the lanes theme it is drawn in. The theme stays
 * null until applyTheme is called, and that call stores it and asks for a repaint.
 */
package unnamed;

import com.drarovan.flt.widget.theme.AutomationLanesTheme;

/**
 * The row a channel has over its group's automation lanes, drawn in the lanes' theme; the drawing
 * itself is the renderer's.
 */
public class ChannelOverlay extends Box {
    private Channel channel;
    private AutomationLanesTheme lanesTheme;

    public static ChannelOverlay create(Channel channel) {
        ChannelOverlay overlay = new ChannelOverlay();
        overlay.channel = channel;
        return overlay;
    }

    public Channel getChannel() {
        return channel;
    }

    public AutomationLanesTheme getLanesTheme() {
        return lanesTheme;
    }

    public void applyTheme(AutomationLanesTheme theme) {
        lanesTheme = theme;
        // Repaints so the new theme shows without waiting for another change.
        repaint();
    }
}
