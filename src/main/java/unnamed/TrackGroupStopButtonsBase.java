/*
 * Maps group stop buttons onto the many widget and model roles they play. Every type accessor
 * returns the single type held by ServiceRegistry, and every view accessor returns this object
 * cast through that type.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class TrackGroupStopButtonsBase extends StopButtonsWidget
        implements TrackGroupStopButtonsApi {

    protected TrackGroupStopButtonsBase() {
    }

    /**
     * Empty; TrackGroupStopButtons calls it right after its setup step.
     */
    protected final void initBase() {

    }

    public TrackGroupStopButtons asStopButtons() {
        // The registry type's cast runs first, and the Java cast to TrackGroupStopButtons then
        // requires the result to be that class, so an instance of this base that is not a
        // TrackGroupStopButtons fails here.
        return (TrackGroupStopButtons) ServiceRegistry.trackGroupStopButtonsType()
                .cast(this);
    }

    public TrackGroupStopButtonsWidgetType getWidgetType() {
        return ServiceRegistry.trackGroupStopButtonsType();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public StopButtonsWidgetType stopButtonsWidgetType() {
        return getWidgetType();
    }

    @Override
    public StopButtonsWidget asStopButtonsWidget() {
        return asStopButtons();
    }

    @Override
    public ModelObjectType modelObjectType() {
        return getWidgetType();
    }

    @Override
    public ModelObject asModelObject() {
        return asStopButtons();
    }

    @Override
    public LauncherLayoutType launcherLayoutType() {
        return getWidgetType();
    }

    @Override
    public LauncherLayout asLauncherLayout() {
        return asStopButtons();
    }

    @Override
    public GroupLayoutWidgetType groupLayoutWidgetType() {
        return getWidgetType();
    }

    @Override
    public GroupLayoutWidget asGroupLayoutWidget() {
        return asStopButtons();
    }

    @Override
    public ArrangerLayoutType arrangerLayoutType() {
        return getWidgetType();
    }

    @Override
    public ArrangerLayout asArrangerLayout() {
        return asStopButtons();
    }

    @Override
    public TrackContainerType trackContainerType() {
        return getWidgetType();
    }

    @Override
    public TrackContainer asTrackContainer() {
        return asStopButtons();
    }

    @Override
    public ContainerType containerType() {
        return getWidgetType();
    }

    @Override
    public Container asContainer() {
        return asStopButtons();
    }

    @Override
    public StyledWidgetType styledWidgetType() {
        return getWidgetType();
    }

    @Override
    public StyledWidget asStyledWidget() {
        return asStopButtons();
    }

    @Override
    public WidgetType widgetType() {
        return getWidgetType();
    }

    @Override
    public Widget asWidget() {
        return asStopButtons();
    }

    @Override
    public ElementType elementType() {
        return getWidgetType();
    }

    @Override
    public Element asElement() {
        return asStopButtons();
    }

    @Override
    public ModelNode asModelNode() {
        return asStopButtons();
    }

    @Override
    public ModelNodeType modelNodeType() {
        return getWidgetType();
    }

    @Override
    public Object clone() {
        return asStopButtons();
    }

}
