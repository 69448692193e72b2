/*
 * Maps a track group header onto the many widget and model roles it plays. Every type accessor
 * returns the single type held by ServiceRegistry, and every view accessor returns this object
 * cast through that type.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class TrackGroupHeaderBase extends GroupHeaderWidget implements
        TrackGroupHeaderApi {

    protected TrackGroupHeaderBase() {
    }

    /**
     * Empty; subclasses call it right after their setUp step.
     */
    protected final void initBase() {
    }

    public TrackGroupHeader asTrackGroupHeader() {
        // The registry type's cast runs first, and the Java cast to TrackGroupHeader then requires
        // the result to be that class, so an instance of this base that is not a TrackGroupHeader
        // fails here.
        return (TrackGroupHeader) ServiceRegistry.trackGroupHeaderType().cast(this);
    }

    public TrackGroupHeaderWidgetType getWidgetType() {
        return ServiceRegistry.trackGroupHeaderType();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public GroupHeaderWidgetType groupHeaderWidgetType() {
        return getWidgetType();
    }

    @Override
    public GroupHeaderWidget asGroupHeaderWidget() {
        return asTrackGroupHeader();
    }

    @Override
    public ModelObjectType modelObjectType() {
        return getWidgetType();
    }

    @Override
    public ModelObject asModelObject() {
        return asTrackGroupHeader();
    }

    @Override
    public ArrangerHeaderType arrangerHeaderType() {
        return getWidgetType();
    }

    @Override
    public ArrangerHeader asArrangerHeader() {
        return asTrackGroupHeader();
    }

    @Override
    public HeaderContainerType headerContainerType() {
        return getWidgetType();
    }

    @Override
    public HeaderContainer asHeaderContainer() {
        return asTrackGroupHeader();
    }

    @Override
    public TrackContainerType trackContainerType() {
        return getWidgetType();
    }

    @Override
    public TrackContainer asTrackContainer() {
        return asTrackGroupHeader();
    }

    @Override
    public ContainerType containerType() {
        return getWidgetType();
    }

    @Override
    public Container asContainer() {
        return asTrackGroupHeader();
    }

    @Override
    public StyledWidgetType styledWidgetType() {
        return getWidgetType();
    }

    @Override
    public StyledWidget asStyledWidget() {
        return asTrackGroupHeader();
    }

    @Override
    public WidgetType widgetType() {
        return getWidgetType();
    }

    @Override
    public Widget asWidget() {
        return asTrackGroupHeader();
    }

    @Override
    public ElementType elementType() {
        return getWidgetType();
    }

    @Override
    public Element asElement() {
        return asTrackGroupHeader();
    }

    @Override
    public ModelNode asModelNode() {
        return asTrackGroupHeader();
    }

    @Override
    public ModelNodeType modelNodeType() {
        return getWidgetType();
    }

    @Override
    public Object clone() {
        return asTrackGroupHeader();
    }

}
