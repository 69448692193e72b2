/*
 * Action that runs by casting its target node to TrackHeaderPanel and focusing its track header
 * area, ignoring the parameters and returning null, with the panel type as its schema.
 */
package unnamed;

import java.util.List;

public class FocusTrackHeaderAction extends InsertAction {
	protected void markNotEngine() {
		setAttribute("not_engine", Boolean.TRUE);
	}

	public FocusTrackHeaderAction() {
		super("focus_track_header_area", 0);
	}

	@Override
	public ObjectType getSchema() {
		return GlobalContext.panelType();
	}

	@Override
	public Icon getDefaultValue() {
		return Icons.defaultIcon();
	}

	@Override
	public Object executeOn( com.drarovan.ramona.core.ChangeContext node, List parameters) {
		assert node != null;
		((TrackHeaderPanel) node).focusTrackHeaderArea();
		return null;
	}
}
