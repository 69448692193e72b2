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
	public void removedItems(ObservableList list, int index, int count) {
		// Runs once the items have left the list, so the refresh no longer sees the removed lanes.
		removeLane(list, null, index);
	}

	@Override
	protected void insertedItem(ObservableList list, Object item, int index) {
		insertLane(list, (LaneModel) item, index);
	}
}
