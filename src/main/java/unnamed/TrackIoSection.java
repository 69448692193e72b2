/*
 * Builds a track monitor section whose two-widget rows are joined by the base layout or by a plain
 * row. The flag passed to create picks which one, and the section reports monitor index 19.
 */
package unnamed;

public class TrackIoSection extends TrackIoSectionBase {
    private boolean useDefaultLayout;

    public static TrackIoSection create(TrackModel track, boolean bl) {
        TrackIoSection enclosingUI = new TrackIoSection();
        // The flag is stored before initMonitorSection, so any row combined during that call
        // already sees the chosen layout.
        enclosingUI.initTrack(track, bl);
        enclosingUI.finishInit();
        assert enclosingUI.isInitialized();
        return enclosingUI;
    }

    protected TrackIoSection() {
    }

    protected final void initTrack(TrackModel track, boolean bl) {
        this.useDefaultLayout = bl;
        super.initMonitorSection(track);
        this.finishTrackIoInit();
    }

    @Override
    protected Widget combineRow(Widget widget, Widget widget2) {
        if (this.useDefaultLayout) {
            return super.combineRow(widget, widget2);
        }
        // When the default layout is off, the two widgets go side by side in a row with 3 units of
        // spacing.
        LayoutBox row = LayoutBox.withSpacing(3);
        row.add(widget);
        row.add(widget2);
        return row;
    }

    @Override
    protected int getMonitorIndex() {
        return 19;
    }
}
