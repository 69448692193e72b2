/*
 * Header part factory for an AbstractTrackHeaderWidget. createHeader creates a
 * TrackAutomationHeader, themes it from the owner and stores it in the owner's headerWidget.
 * createContent delegates through createChild to the owner's createContent.
 */
package unnamed;

class TrackHeaderFactory implements TrackHeaderPartFactory {
	
	final AbstractTrackHeaderWidget owner;
	
	TrackHeaderFactory(AbstractTrackHeaderWidget owner) {
		this.owner = owner;
	}
	
	@Override
	public Widget createHeader(TrackModel context, boolean constraintFill) {
		// Each call replaces the owner's headerWidget, so getMixer and applyTheme on the owner use
		// the most recently created header.
		owner.headerWidget = TrackAutomationHeader.create(context, constraintFill);
		owner.headerWidget.applyTheme(owner.getTheme());
		owner.headerWidget.setBackground(owner.getTheme().getTrackHeaderBackground());
		return owner.headerWidget;
	}
	
	public TrackWidgetBase2 createChild(TrackModel childNumber) {
		return owner.createContent(childNumber);
	}

	@Override
	public Widget createContent(TrackModel context) {
		return createChild(context);
	}

}
