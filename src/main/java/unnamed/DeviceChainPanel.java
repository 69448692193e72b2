/*
 * Lays out one device chain in a horizontal row inside an inset panel. initChainPanel records the
 * chain and stamps the panel with its type. It then asks the subclass for each widget in a fixed
 * order: the container's widget, its channel's widget, a cell for each child chain track of a
 * group, and a cell for each nested chain container among the devices. The abstract accessors give
 * the panel and its type in each role.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChainContainer;
import com.drarovan.ramona.core.ModelObject;

/**
 * A mixer panel that shows one device chain in a row: the widget of the chain's container, then a
 * cell for the container's channel, one for each child track of a group and one for each nested
 * chain among the chain's devices. A subclass makes each of these widgets and names its descriptor
 * in every role.
 */
public abstract class DeviceChainPanel extends InsetPanel implements VisualNode {
    /**
     * Null until initChainPanel runs, and stays null when it is given no chain.
     */
    private DeviceChain chain;

    public abstract DeviceChainPanelType getDeviceChainPanelType();

    public abstract DeviceChainPanel asDeviceChainPanel();

    public abstract CoreObjectType getCoreObjectType();

    public abstract ModelObject asCoreObject();

    public abstract InsetPanelType getInsetPanelType();

    public abstract InsetPanel asInsetPanel();

    public abstract CompositeWidgetType getCompositeWidgetType();

    public abstract CompositeWidget asCompositeWidget();

    public abstract ContainerWidgetType getContainerWidgetType();

    public abstract ContainerWidget asContainerWidget();

    public abstract WidgetType getWidgetType();

    public abstract Widget asWidget();

    public abstract VisualNodeType getVisualNodeType();

    public abstract VisualNode asVisualNode();

    public abstract ModelObjectType getModelObjectType();

    protected abstract Widget createChainContainerWidget(ChainContainer container);

    protected abstract Widget createChannelWidget(ChainChannel channel);

    protected abstract Widget createChildChannelWidget(ChainChannel channel);

    protected abstract Widget createNestedChannelWidget(ChainChannel channel);

    protected void initChainPanel(ChainContainer container, DeviceChain chain) {
        this.chain = chain;
        setObjectType(getDeviceChainPanelType());
        Box row = Box.horizontal();
        row.add(createChainContainerWidget(container));
        ChainChannel channel = container.getChannel();
        row.add(createChannelWidget(channel));
        // Child cells are made only when the channel is a Track, and only for children that are
        // chain channels.
        if (channel instanceof Track) {
            for (Track child : ((Track) channel).getGroupState().getChildren().getTracks()) {
                if (child instanceof ChainChannel) {
                    row.add(createChildChannelWidget((ChainChannel) child));
                }
            }
        }
        // With no chain, the row ends after the channel and child cells.
        if (chain != null) {
            for (Object device : chain.getDevices()) {
                if (device instanceof ChainContainer) {
                    row.add(createNestedChannelWidget(((ChainContainer) device).getChannel()));
                }
            }
        }
        // For example, a group track with two chain-channel children, whose chain holds one nested
        // container, gets a row of five widgets.
        add(row);
    }

    /** The chain the panel shows. */
    public DocumentItem getDocumentItem() {
        return chain;
    }

    protected Palette getPalette() {
        return Palette.getDefault();
    }
}
