/*
 * Menu model for picking a routing source. The factory binds a RoutingContext, refreshes and
 * asserts validity, and the builder reads sourceTypes to decide which sections appear. Chosen
 * actions dispatch by type: audio input ports apply themselves, other hardware ports set a
 * hardware source from their name and channel data, routing sources are set directly, and anything
 * else goes to the superclass.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.AudioInputPort;
import com.drarovan.flt.prefs.HardwarePort;

import java.util.EnumSet;

public class RoutingMenuModel extends MenuModel {
	/**
	 * Starts empty, so until setSourceTypes is called the builder adds only the leading entry.
	 */
	EnumSet sourceTypes = EnumSet.noneOf(SourceType.class);

	public static RoutingMenuModel create(final RoutingContext context) {
		final RoutingMenuModel model = new RoutingMenuModel();
		model.init(context);
		model.refresh();
		assert model.isValid();
		return model;
	}

	protected RoutingMenuModel() {
	}

	protected final void init(final RoutingContext context) {
		super.setRoutingContext(context);
		reset();
		setEmptyText("No input");
		bindSelection(getSelection(), context.getCurrentSource());
	}

	@Override
	MenuBuilder createBuilder() {
		return new RoutingMenuBuilder(this);
	}

	@Override
	public ValueHolder getDisplayValue(final Object uiObj) {
		if (uiObj instanceof HardwarePort)
			return ((HardwarePort) uiObj).getNameValue();
		else
			return super.getDisplayValue(uiObj);
	}

	@Override
	public void performAction(final Object action) {
		final RoutingContext context = getRoutingContext();
		// The AudioInputPort test comes first, so such ports take that branch even if they are
		// also HardwarePorts.
		if (action instanceof AudioInputPort)
			((AudioInputPort) action).applyTo(context);
		else if (action instanceof HardwarePort) {
			final HardwarePort output = (HardwarePort) action;
			context.setHardwareSource(Application.getInstance().getAudioSystem(),
					Application.getInstance().getHardwareManager(),
					(String) getDisplayValue(action).getValue(),
					output.getDeviceId(), output.getChannelIndex(),
					output.getChannelCount(), output.getChannelType());
		} else if (action instanceof RoutingSource)
			context.setSource((RoutingSource) action);
		else
			super.performAction((MenuAction) action);
	}

	public void setSourceTypes(final EnumSet types) {
		// Stores the given set itself, so later changes to it affect the next build.
		sourceTypes = types;
	}

	@Override
	protected boolean isCompatible(final Object item, final Object object) {
		// Source ports are never compatible with target ports; all other pairs are left to the
		// superclass.
		if ((item instanceof SourcePort)
				&& (object instanceof TargetPort))
			return false;
		return super.isCompatible(item, object);
	}

}
