/*
 * Group header widget. Initialize wraps a TrackGroupLayout beside a colour strip and fills the
 * background from the style; the layout is built with fold listening on and with this class's
 * delegate as content provider. The delegate calls back into buildTrackContent, buildHeaderWidget,
 * buildLayoutWidget and buildPanel. These create the content widget that carries the mixer, lane
 * headers and lane layouts with dividers above them, and the padded group panel. applyTheme later
 * reaches each themed part, including every LaneLayout found under this widget.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;
import com.drarovan.flt.widget.theme.WidgetTheme;

import java.util.List;

public class TrackGroupHeader extends TrackGroupHeaderBase {

    private ColorStrip groupState;

    /**
     * Assigned only by buildTrackContent, so it stays null until the layout asks for content;
     * getMixer needs it to be set.
     */
    private GroupContentWidget contentWidget;

    /**
     * Holds the most recent lane header built; only that one is rethemed directly.
     */
    private LaneHeader headerWidget;

    private ArrangerContext provider;

    public static TrackGroupHeader create(GroupTrackModel trackModel, ArrangerContext context,
            StyleGenerator styleGenerator) {
        TrackGroupHeader result = new TrackGroupHeader();
        result.initialize(trackModel, context, styleGenerator);

        result.layoutContent();
        assert (result.isConsistent());

        return result;
    }

    protected TrackGroupHeader() {
    }

    protected final void initialize(GroupTrackModel trackModel, final ArrangerContext provider,
            StyleGenerator styleGenerator) {
        super.setUp(trackModel, styleGenerator);
        initBase();

        // Assigned before the layout is created because buildTrackContent, reached through the
        // delegate, reads this field.
        this.provider = provider;

        // Passing true makes the layout listen to the group's fold setting.
        TrackGroupLayout widget = TrackGroupLayout.create(trackModel, true,
                new TrackGroupHeaderDelegate(this, provider), provider);

        // The strip has size 6 and is shown only while the track's colour visibility is on.
        groupState = ColorStrip.create(6L,
                trackModel.getColor());
        bind(groupState.visibleProperty(),
                trackModel.colorVisibility());

        Box container = Box.horizontal();
        container.setSpacing(0);
        container.add(groupState);
        container.add(widget);

        setContent(container);

        setFill(getStyle().getBackground());

    }

    protected Widget buildHeaderWidget(Track trackModel) {
        headerWidget = LaneHeader.create(trackModel);
        headerWidget.applyTheme(getWidgetTheme().getTrackTheme());

        Box container = Box.vertical();

        // The divider paint is resolved against the new box and drawn as a filled strip of size 1
        // above the header.
        Paint dividerPaint = getTheme().getColors().getDivider().resolve(container);
        container.setSpacing(0);
        container.add(ColorStrip.createFilled(1L,
                dividerPaint));
        container.add(headerWidget);
        return container;
    }

    protected Widget buildLayoutWidget(ExpandedLaneModel trackModel) {
        LaneLayout content = LaneLayout.create(trackModel);
        content.applyTheme(getWidgetTheme().getTrackTheme());

        Box container = Box.vertical();

        // Puts the same divider above each lane layout as above the lane headers.
        Paint dividerPaint = getTheme().getColors().getDivider().resolve(container);
        container.setSpacing(0);
        container.add(ColorStrip.createFilled(1L,
                dividerPaint));
        container.add(content);

        return container;
    }

    /**
     * Returns the mixer widget of the content widget.
     */
    @Override
    public MixerWidget getMixer() {
        return contentWidget.getMixer();
    }

    protected Widget buildPanel(GroupTrackModel track, ArrangerContext provider) {
        Widget panel = GroupTrackPanel.create(track, provider);

        return Padding.wrap(panel, 2,
                0,
                0,
                0);
    }

    protected Widget buildTrackContent(GroupTrackModel model, boolean groupRootSelected) {
        contentWidget = GroupContentWidget.create(model, groupRootSelected, provider);
        contentWidget.applyTheme(getWidgetTheme());
        contentWidget.setFill(getWidgetTheme().getBackground());
        return contentWidget;
    }

    @Override
    protected void applyTheme(WidgetTheme context) {
        super.applyTheme(context);
        // The null checks allow theming before buildTrackContent or buildHeaderWidget has run.
        if (contentWidget != null) {
            contentWidget.applyTheme(context);
        }
        if (headerWidget != null) {
            headerWidget.applyTheme(context.getTrackTheme());
        }
        // The found list is cast through List<?> to List<LaneLayout>, which relies on findAll
        // returning only LaneLayout instances for that class.
        for (LaneLayout layout : (List<LaneLayout>) (List<?>) WidgetSearch.findAll(this,
                LaneLayout.class)) {
            layout.applyTheme(context.getTrackTheme());
        }
    }

    @Override
    protected Widget getContentWidget() {
        return contentWidget;
    }
}
