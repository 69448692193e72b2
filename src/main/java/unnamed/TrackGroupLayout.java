/*
 * Group layout used by the group header and stop-button widgets: a vertical box with a switch
 * bound to the group's selection and a footer taken from a pool. Each switch view gets a new
 * content slot that updateContent fills from the provider, and the header also refills it on fold
 * changes. The provider's isCollapsed decides whether the content slot or the switch panel is
 * registered with the context; registration happens on attach, is undone on detach, and is swapped
 * on each selection change.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

public class TrackGroupLayout extends TrackGroupLayoutBase {

    private GroupTrackModel trackModel;

    private DockPanel contentView;

    private BooleanSetting groupFold;

    private TrackGroupContentProvider contentProvider;

    private ArrangerContext context;

    /**
     * Replaced by LayoutVisibilityHandler each time the switch builds a view; it must be set
     * before updateContent runs.
     */
    Container content;

    /**
     * Set only when initialHeaderState is true; dispose uses null to skip its removal.
     */
    private ChangeListener foldListener;

    private ChangeListener selectionListener;

    private SwitchWidget layoutPanel;

    public static TrackGroupLayout create(GroupTrackModel trackModel,
            boolean initialHeaderState,
            TrackGroupContentProvider contentProvider, ArrangerContext context) {
        TrackGroupLayout result = new TrackGroupLayout();
        result.initialize(trackModel, initialHeaderState, contentProvider,
                context);
        result.layoutContent();
        assert (result.isConsistent());

        return result;
    }

    protected TrackGroupLayout() {
    }

    protected final void initialize(GroupTrackModel trackModel,
            boolean initialHeaderState,
            TrackGroupContentProvider contentProvider, ArrangerContext context) {
        super.setUp(trackModel);
        initLayoutBase();

        this.context = context;
        this.trackModel = trackModel;
        this.contentProvider = contentProvider;
        Box container = Box.vertical();

        container.setSpacing(2);

        BooleanSetting fold = trackModel.getViewState().getAutomation().showAllLanes();

        layoutPanel = SwitchWidget.create();

        LayoutVisibilityHandler operation = new LayoutVisibilityHandler(this,
                fold,
                contentProvider, trackModel);

        layoutPanel.setFactory(operation);

        bind(layoutPanel.selectorProperty(),
                trackModel.getSelection().selectedProperty());

        // only the header listens to the fold state
        if (initialHeaderState) {
            groupFold = fold;
            foldListener = new TrackGroupFoldListener(this);
            groupFold.addListener(foldListener);
        }

        container.add(layoutPanel);

        Widget footer = contentProvider.createFooter(trackModel);

        // initialize must run once per instance, because a second run would acquire a second
        // pooled view.
        assert (contentView == null);

        contentView = context.getFooterPool().acquire(trackModel,
                footer);
        container.add(contentView);

        setContent(container);

        selectionListener = new TrackGroupSelectionListener(this, trackModel);
        trackModel.getSelection().addListener(selectionListener);
    }

    @Override
    public void dispose() {
        // The null check makes a second dispose skip the release and the listener removal.
        assert (contentView != null);
        if (contentView != null) {
            context.getFooterPool().release(trackModel, contentView);

            contentView = null;
            if (selectionListener != null) {
                getModel().getSelection()
                        .removeListener(selectionListener);
                selectionListener = null;
            }

            if (foldListener != null) {
                assert (groupFold != null);
                groupFold.removeListener(foldListener);
            }
        }

        super.dispose();
    }

    /**
     * Example: a fold setting change to true calls this with true, and the provider builds new
     * content into the current slot.
     */
    void updateContent(boolean collapsed) {
        Widget newContent = contentProvider.createContent(trackModel, collapsed);

        newContent.setExpanding(true);
        content.setContent(newContent);
    }

    @Override
    protected void onAttach(WidgetHost context) {
        super.onAttach(context);

        // The context passed at creation must be the one found from the host after attaching.
        assert (this.context == lookup(ArrangerContext.class));

        GroupTrackModel tm = getModel();

        updateVisibility(tm, tm.getSelection().isSelected());
    }

    @Override
    protected void onDetach() {

        GroupTrackModel tm = getModel();

        // Unregisters using the current selection, which matches what onAttach or the last
        // selection change registered, before the base detach runs.
        updateLayout(tm, tm.getSelection().isSelected());
        super.onDetach();
    }

    /**
     * Registers the currently shown part with the arranger context.
     */
    void updateVisibility(GroupTrackModel trackModel, boolean selected) {

        // Example: the stop-button provider with selected true returns false, so the layout panel
        // is registered for the group; the header delegate always returns true and registers the
        // content slot for the master track.
        if (contentProvider.isCollapsed(selected)) {
            context.registerContent(content, trackModel.getMasterTrack());
        } else {
            context.registerGroup(layoutPanel, trackModel);
        }
    }

    /**
     * Unregisters the currently shown part from the arranger context.
     */
    void updateLayout(GroupTrackModel trackModel, boolean selected) {

        if (contentProvider.isCollapsed(selected)) {
            context.unregisterContent(content, trackModel.getMasterTrack());
        } else {
            context.unregisterGroup(layoutPanel, trackModel);
        }
    }

}
