/*
 * Maps a track group layout onto the many widget and model roles it plays. Every type accessor
 * returns the single type held by ServiceRegistry, and every view accessor returns this object
 * cast through that type.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class TrackGroupLayoutBase extends GroupLayoutWidget
        implements TrackGroupLayoutApi {

    protected TrackGroupLayoutBase() {
    }

    /**
     * Empty; TrackGroupLayout calls it right after its setUp step.
     */
    protected final void initLayoutBase() {

    }

    public TrackGroupLayout asTrackGroupLayout() {
        // The registry type's cast runs first, and the Java cast to TrackGroupLayout then requires
        // the result to be that class, so an instance of this base that is not a TrackGroupLayout
        // fails here.
        return (TrackGroupLayout) ServiceRegistry.trackGroupLayoutType().cast(this);
    }

    public TrackGroupLayoutWidgetType getWidgetType() {
        return ServiceRegistry.trackGroupLayoutType();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public GroupLayoutWidgetType groupLayoutWidgetType() {
        return getWidgetType();
    }

    @Override
    public GroupLayoutWidget asGroupLayoutWidget() {
        return asTrackGroupLayout();
    }

    @Override
    public ModelObjectType modelObjectType() {
        return getWidgetType();
    }

    @Override
    public ModelObject asModelObject() {
        return asTrackGroupLayout();
    }

    @Override
    public ArrangerLayoutType arrangerLayoutType() {
        return getWidgetType();
    }

    @Override
    public ArrangerLayout asArrangerLayout() {
        return asTrackGroupLayout();
    }

    @Override
    public TrackContainerType trackContainerType() {
        return getWidgetType();
    }

    @Override
    public TrackContainer asTrackContainer() {
        return asTrackGroupLayout();
    }

    @Override
    public ContainerType containerType() {
        return getWidgetType();
    }

    @Override
    public Container asContainer() {
        return asTrackGroupLayout();
    }

    @Override
    public StyledWidgetType styledWidgetType() {
        return getWidgetType();
    }

    @Override
    public StyledWidget asStyledWidget() {
        return asTrackGroupLayout();
    }

    @Override
    public WidgetType widgetType() {
        return getWidgetType();
    }

    @Override
    public Widget asWidget() {
        return asTrackGroupLayout();
    }

    @Override
    public ElementType elementType() {
        return getWidgetType();
    }

    @Override
    public Element asElement() {
        return asTrackGroupLayout();
    }

    @Override
    public ModelNode asModelNode() {
        return asTrackGroupLayout();
    }

    @Override
    public ModelNodeType modelNodeType() {
        return getWidgetType();
    }

    @Override
    public Object clone() {
        return asTrackGroupLayout();
    }

}
