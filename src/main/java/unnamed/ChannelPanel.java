/*
 * Base of panels bound to one channel. initChannelPanel stores the channel and sets the panel's
 * object type from getChannelPanelType, so a subclass must call it while setting up. Sizing goes
 * through getMinSize, which subclasses may override. The preferred size is raised to at least the
 * minimum on each axis.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.document.core.iface.Channel;

/**
 * A panel that shows one channel, such as a mixer strip's meter. It takes its panel type when it is
 * set up; its preferred size is at least its minimum size.
 */
public abstract class ChannelPanel extends ContainerWidget implements VisualNode {
    private Channel channel;
    private DeviceChainInteraction interaction;

    public abstract ChannelPanelType getChannelPanelType();

    public abstract ChannelPanel asChannelPanel();

    protected void initChannelPanel(Channel channel) {
        this.channel = channel;
        setObjectType(getChannelPanelType());
    }

    public Channel getChannel() {
        return channel;
    }

    protected void setInteraction(DeviceChainInteraction interaction) {
        this.interaction = interaction;
    }

    public DeviceChainInteraction getInteraction() {
        return interaction;
    }

    protected Palette getPalette() {
        return Palette.getDefault();
    }

    /** Frames the content, so that the panel's style can be given to it. */
    protected Widget decorate(Widget content, Channel channel) {
        return Decorator.wrap(content, 0);
    }

    /**
     * Removes every child first, so the panel holds only the new content.
     */
    protected void setContent(ContentWidget content) {
        removeAll();
        add((Widget) content);
    }

    protected Size getMinSize() {
        return super.computeMinimumSize();
    }

    @Override
    protected Dimension computeMinimumSize() {
        // Converts the Size from getMinSize into the Dimension the widget expects.
        Size size = getMinSize();
        return new Dimension(size.getWidth(), size.getHeight());
    }

    @Override
    protected Dimension computePreferredSize() {
        Dimension preferred = super.computePreferredSize();
        Dimension min = getMinimumSize();
        // Each axis is taken separately: a preferred size of 80 by 20 with a minimum of 100 by 16
        // gives 100 by 20.
        return new Dimension(Math.max(preferred.getWidth(), min.getWidth()), Math.max(preferred.getHeight(), min.getHeight()));
    }
}
