/*
 * Forwards install-state changes to the view, which refreshes its overlay and button row; the
 * event object is not read.
 */
package unnamed;

class PackageChangeListener implements EventListener<ChangeEvent> {
	final PackageDetailView detailView;

	PackageChangeListener(final PackageDetailView detailView) {
		this.detailView = detailView;
	}

	@Override
	public void eventOccurred(final ChangeEvent nEvent) {
		detailView.onPackageChanged();
	}
}
