/*
 * Content factory that reports the content as expandable and passes channel and lane widget
 * creation back to the owning AbstractTrackHeaderWidget.
 */
package unnamed;

class ChildWidgetFactory extends TrackContentFactory {
	final AbstractTrackHeaderWidget owner;
	
	ChildWidgetFactory(AbstractTrackHeaderWidget owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean isExpandable() {
		return true;
	}	
	
	@Override
	public Widget createChannelWidget(ChannelItem overlayClass) {
		// The cast assumes every channel item reaching this factory is a Channel.
		return owner.createSubWidget((Channel) overlayClass); 
	}

	@Override
	public Widget createLanesWidget(TrackModel a) {
		return owner.createLaneOverlay(a);
	}
}
