/*
 * Forwards work-state changes to the view, which rebuilds only its button row; the event is not
 * read.
 */
package unnamed;

class PackageStatusListener implements EventListener<ChangeEvent> {
	final PackageDetailView detailView;
	
	PackageStatusListener(final PackageDetailView detailView) {
		this.detailView = detailView;
	}

	@Override
	public void eventOccurred(final ChangeEvent nEvent) {
		detailView.onStatusChanged();
	}
}
