/*
 * Type descriptor for the track gap row widget. It registers as header_track_gap_widget under the
 * header track gap supertype. Its factory hooks newArrangerRowWidget, newBaseNode and
 * newModelObject each build a new TrackGapWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class HeaderTrackGapWidget extends ArrangerRowWidgetType {

	public HeaderTrackGapWidget() {
		super("header_track_gap_widget", 0);
	}

	@Override
	public void initSuperTypes() {
		addSuperType(ServiceRegistry.headerTrackGapSuperType());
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
	public String getName() {
		return "core/track";
	}

	protected TrackGapWidget createTrackGap() {

		return new TrackGapWidget();
	}


	@Override
	protected ArrangerRowWidget newArrangerRowWidget() {
		return createTrackGap();
	}


	@Override
	protected BaseNode newBaseNode() {
		return createTrackGap();
	}

	@Override
	protected ModelObject newModelObject() {
		return createTrackGap();
	}
}
