/*
 * Type descriptor for the track header overview widget. It registers under the key
 * arranger_track_header_overview_widget with the track header overview supertype and reports
 * itself as concrete. Its factory hooks newBaseNode and newModelObject each build a fresh
 * TrackAutomationHeader through createHeader.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class ArrangerTrackHeaderOverviewWidget extends TrackWidgetType {

	public ArrangerTrackHeaderOverviewWidget() {
		super("arranger_track_header_overview_widget", 0);
	}
	
	@Override
	public void initSuperTypes() {
		addSuperType(ServiceRegistry.trackHeaderOverviewSuperType());
	}

	@Override
	public void initMembers() {
		super.initMembers();
	}

	@Override
	public void initComplete() {
		super.initComplete();
	}
	
	@Override
	public boolean isAbstractType() {
		return false;
	}
	
	@Override
	public String getName() {
		// The same name is returned by DetailAutomationControlWidget and HeaderTrackGapWidget, so
		// this name does not set the three apart.
		return "core/track";
	}
	
	protected TrackAutomationHeader createHeader() {

		return new TrackAutomationHeader();
	}


	@Override
	protected BaseNode newBaseNode() {
		return createHeader();
	}

	@Override
	protected ModelObject newModelObject() {
		return createHeader();
	}
	
}
