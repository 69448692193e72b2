/*
 * Lane widget factory that forwards header and lane widget creation to the delegate's owning
 * TrackGroupHeader.
 */
package unnamed;

class TrackGroupHeaderDelegateAdapter extends LaneWidgetFactory {

    TrackGroupHeaderDelegate delegate;

    TrackGroupHeaderDelegateAdapter(TrackGroupHeaderDelegate delegate) {
        super();
        this.delegate = delegate;

    }

    @Override
    public Widget createHeader(Track trackModel) {
        return delegate.owner.buildHeaderWidget(trackModel);
    }

    @Override
    public Widget createWidget(LaneModel trackModel) {
        // Each lane model passed in must be an ExpandedLaneModel, or the cast fails.
        return delegate.owner.buildLayoutWidget((ExpandedLaneModel) trackModel);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
