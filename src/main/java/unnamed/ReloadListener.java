/*
 * Forwards every value event to the panel's onReload, ignoring the event's payload.
 */
package unnamed;

	class ReloadListener
		implements ValueListener {

		final InsertBrowserPanel panel;

		ReloadListener( InsertBrowserPanel panel ) {
			this.panel = panel;
		}

		@Override
		public void eventOccurred( Object obj ) {
			panel.onReload();
		}
	}
