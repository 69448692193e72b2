/*
 * Overview section built from three parts. The header stacks clip lanes, a ruler and an overlay;
 * the body stacks a grid background, a horizontally scrolling clip grid and a foreground; the
 * footer holds a horizontal scroll bar. The header ruler and the body grid both bind their scroll
 * offsets to the viewport's horizontal offset, and the footer bar shares the body's scroll model.
 * createBody uses the ruler set by createHeader, and createFooter uses markerLane set by
 * createBody, so the three must be built in that order. Hit testing and refresh both go to the
 * clip grid.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.DocumentView;

public class ArrangerOverviewMatrixSection extends ArrangerOverviewSection {
    private Ruler ruler;
    private ArrangerMatrixGrid clipLane;
    private MarkerLane markerLane;
    private OverviewLane overviewLane;

    /**
     * The factory runs initMatrix and then completeInit; the constructor alone leaves the section
     * incomplete.
     */
    public static ArrangerOverviewMatrixSection create(DocumentView documentView, ViewState viewState) {
        ArrangerOverviewMatrixSection section = new ArrangerOverviewMatrixSection();
        section.initMatrix(documentView, viewState);
        section.completeInit();
        assert(section.isComplete());

        return section;
    }

    protected ArrangerOverviewMatrixSection() {
    }

    protected final void initMatrix( DocumentView documentView, ViewState viewState) {
        super.initSection(documentView, viewState);
        this.afterSectionInit();
    }

    @Override
    public InteractionTarget getInteractionTarget( double x, double y, HitArea area,  DoubleRectangle screenBounds) {
        // The lane is created on the first hit test and reused afterwards, so every point maps to
        // the same target whatever its x, y or area.
        if(this.overviewLane == null) {
            this.overviewLane = new OverviewLane(this);
        }

        return this.overviewLane;
    }

    @Override
    protected UiComponent createHeader() {
        LayerStack stack = LayerStack.create();
        stack.setSpacing(0);
        // The clip lanes and the overlay both cover the overview's time range and are drawn at
        // half alpha around the ruler.
        ClipLaneGroup clipLanes = ClipLaneGroup.create(this.document, this.getOverview().getTimeRange());
        clipLanes.setLayout(FillLayout.create());
        clipLanes.getAppearance().setAlpha(0.5F);
        stack.addChild(clipLanes);
        this.ruler = Ruler.create(this.document.getTimeline());
        MarkerLane rulerLane = MarkerLane.wrap(this.ruler);
        rulerLane.setVerticalScrolling(false);
        rulerLane.setScrollbarsVisible(false);
        // Binding this offset, and later the grid's, to the same viewport offset keeps the ruler
        // and the grid aligned horizontally.
        bindOffset(rulerLane.getScrollModel().getOffsetProperty(), this.getViewport().getHorizontalOffset());
        stack.addChild(rulerLane);
        LaneOverlay overlay = LaneOverlay.create(this.document, this.getOverview().getTimeRange());
        overlay.setLayout(FillLayout.create());
        overlay.getAppearance().setAlpha(0.5F);
        stack.addChild(overlay);
        return stack;
    }

    public Ruler getRuler() {
        return this.ruler;
    }

    @Override
    protected UiComponent createBody() {
        LayerStack stack = LayerStack.create();
        stack.setSpacing(0);
        GridBackground background = GridBackground.create(this.document, this.getOverview());
        background.setLayout(FillLayout.create());
        stack.addChild(background);
        this.clipLane = ArrangerMatrixGrid.create(this.document, this.getOverview());
        this.clipLane.setHorizontalInset(2);
        this.clipLane.setVerticalInset(2);
        // Wrapping gives the grid its scrolling. Only horizontal scrolling is on, and the lane's
        // own scroll bars are hidden because the footer provides one.
        this.markerLane = MarkerLane.wrap(this.clipLane);
        this.markerLane.setVerticalScrolling(false);
        this.markerLane.setHorizontalScrolling(true);
        this.markerLane.setScrollbarsVisible(false);
        // Unlike the fill layers around it, this layer gets a fixed layout of 170.
        this.markerLane.setLayout(new FixedLayout(170L));
        stack.addChild(this.markerLane);
        // This needs the ruler from createHeader; if it is still null, this line throws
        // NullPointerException.
        this.ruler.setTarget(this.clipLane);
        GridForeground foreground = GridForeground.create(this.document, this.getOverview());
        foreground.setLayout(FillLayout.create());
        stack.addChild(foreground);
        bindOffset(this.markerLane.getScrollModel().getOffsetProperty(), this.getViewport().getHorizontalOffset());
        return stack;
    }

    @Override
    protected UiComponent createFooter() {
        ScrollBar scrollBar = ScrollBars.create(com.drarovan.base.geom.Orientation.HORIZONTAL);
        scrollBar.setAutoHide(false);
        // Sharing the marker lane's scroll model makes the footer bar move the body grid.
        scrollBar.setModel(this.markerLane.getScrollModel());
        scrollBar.setWeight(1.0F);
        PaddedBox paddedScrollBar = PaddedBox.create(scrollBar, 0, 0, 3, 0);
        paddedScrollBar.setWeight(1.0F);
        return AlignedBox.create(paddedScrollBar, false, true);
    }

    @Override
    public UiComponent getComponentAt( LayoutContext context,  double x,  double y,  HitArea area) {
        // Every point resolves to the clip grid, regardless of context, position or area.
        return this.clipLane;
    }

    @Override
    public void refresh() {
        // Only the clip grid is refreshed; the header, background and foreground layers are not
        // touched.
        this.clipLane.refresh();
    }
}
