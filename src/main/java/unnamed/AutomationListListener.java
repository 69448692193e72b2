package unnamed;

/**
 * Every insert or removal rebuilds all lanes, and the lane and index are ignored.
 */
class AutomationListListener extends ListObserver {
	final AutomationPanel panel;
	
	AutomationListListener(AutomationPanel panel) {
		this.panel = panel;
	}
	
	protected void insertLane(ObservableList list, LaneModel lane, int index) {
		panel.refreshLanes();
	}

	protected void removeLane(ObservableList list, LaneModel lane, int index) {
		panel.refreshLanes();
	}

	@Override
	protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
		// Runs before the item leaves the list, so the refresh may still see the lane being
		// removed.
		removeLane(list, (LaneModel) item, index);
	}

	@Override
	protected void insertedItem(ObservableList list, Object item, int index) {
		insertLane(list, (LaneModel) item, index);
	}
}
