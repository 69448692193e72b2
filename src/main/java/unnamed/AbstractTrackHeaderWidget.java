/*
 * Builds a track header row. initializeWidget creates a TrackHeaderOverview, passing it a
 * TrackHeaderFactory that calls back into this class. TrackHeaderFactory.createHeader assigns
 * headerWidget, and createContent builds a TrackContentWidget with a ChildWidgetFactory. That
 * factory's lane callback, createLaneOverlay, assigns automationWidget. getMixer and applyTheme
 * dereference headerWidget and automationWidget without null checks, so they rely on those
 * callbacks having run.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ArrangerTheme;

import java.util.List;

public abstract class AbstractTrackHeaderWidget extends TrackHeaderWidgetBase {
	TrackAutomationHeader headerWidget;
	private TrackPropertiesPanel trackProperties;
	private AutomationLanesWidget automationWidget;

	protected AbstractTrackHeaderWidget() {
	}

	/**
	 * Both arguments are checked only by assertions, so with assertions disabled a null goes on
	 * into TrackHeaderOverview.create and initTrack.
	 */
	protected final void initializeWidget(TrackModel context, TrackQuery trackQuery, ContentFactory factory) {
		assert context != null;
		assert trackQuery != null;
		
		TrackHeaderOverview overview = TrackHeaderOverview.create(context, true, false, new TrackHeaderFactory(this), factory);
	
		super.initTrack(context, trackQuery);
		getModel();
		Box container = Box.horizontal();
		container.setSpacing(0);
		trackProperties = TrackPropertiesPanel.create(6, context.getTrack());
		// The properties panel is added before the overview, so it sits to the left in the
		// horizontal box.
		container.add(createTrackProperties(trackProperties, context));
		container.add(overview);
		setBackground((Background) getStyles().getHeaderBackground());
		setContent((CompositeWidget) container);
	}
	
	@Override
	protected Widget getTrackHeader() {
		return headerWidget;
	}
	
	protected TrackWidgetBase2 createContent(TrackModel a) {
		
		TrackContentWidget container = TrackContentWidget.create(a, new ChildWidgetFactory(this));
		container.setBackground((Background) getStyles().getContentBackground());
		return container;
	}

	protected Widget createLaneOverlay(TrackModel a) {
		automationWidget = AutomationLanesWidget.create(a);
		automationWidget.applyTheme(getTheme().getAutomationLanesTheme());
		return automationWidget;
	}
	
	protected Widget createSubWidget(Channel channel) {
		
		ChannelOverlay overlay = ChannelOverlay.create(channel);
		overlay.applyTheme(getTheme().getAutomationLanesTheme());
		return overlay;
	}
	
	@Override
	public MixerWidget getMixer() {
		return headerWidget.getMixer();
	}
	
	@Override
	protected void applyTheme(ArrangerTheme theme) {
		super.applyTheme(theme);
		headerWidget.applyTheme(theme);
		automationWidget.applyTheme(theme.getAutomationLanesTheme());
		// Channel overlays are not kept in a field, so they are found by searching this widget's
		// tree; this also reaches any overlay that createSubWidget built after initialization.
		for (ChannelOverlay overlay : (List<ChannelOverlay>) (List) WidgetSearch.findAll(this, ChannelOverlay.class)) {
			overlay.applyTheme(theme.getAutomationLanesTheme());
		}
	}
	
}
