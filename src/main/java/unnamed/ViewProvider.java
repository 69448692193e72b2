/*
 * Supplies a timeline view and, by default, uses that view as its timeline model.
 */
package unnamed;

public interface ViewProvider extends TimelineProvider
{
	public TimelineView getView();

	@Override
	default Timeline getViewModel() {
		return this.getView();
	}
}
