/*
 * Stop-button widget for a track group, whose content is a TrackGroupLayout fed by a
 * StopButtonsContentProvider; create runs initialize, then layoutContent, then an invariant
 * assertion.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

public class TrackGroupStopButtons extends TrackGroupStopButtonsBase {

    public static TrackGroupStopButtons create(GroupTrackModel trackModel, ArrangerContext context) {
        TrackGroupStopButtons result = new TrackGroupStopButtons();
        result.initialize(trackModel, context);

        result.layoutContent();

        assert (result.isConsistent());

        return result;
    }

    protected TrackGroupStopButtons() {
    }

    protected final void initialize(GroupTrackModel trackModel, ArrangerContext context) {
        super.setUpStopButtons(trackModel);
        initBase();

        // Passing false keeps the layout from listening to the fold setting, which only the header
        // does.
        TrackGroupLayout sb = TrackGroupLayout.create(trackModel, false,
                new StopButtonsContentProvider(this, context), context);

        setContent(sb);
    }
}
