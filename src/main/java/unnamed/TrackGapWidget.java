package unnamed;

public class TrackGapWidget extends AbstractTrackGapWidget {

	/**
	 * Creates and initializes a gap widget for the given arrangement.
	 *
	 * @param arrangement the arrangement the gap belongs to.
	 *
	 * @return the created widget instance.
	 */
	public static TrackGapWidget create(Arrangement arrangement) {
		// initGap runs initRow and then initTrackGap, and completeInit must follow both. The
		// isInitialized check only runs when assertions are enabled.
		TrackGapWidget here = new TrackGapWidget();
		here.initGap(arrangement);
		here.completeInit();

		// ensure initialization is completed
		assert here.isInitialized();

		return here;
	}
	
	protected TrackGapWidget() {
	}
	
	protected final void initGap(Arrangement context) {
		super.initRow(context);
		initTrackGap();
	}
	
	@Override
	protected Widget buildContent() {
		// The solid fill and its shadow are layered.
		SolidFill header = new SolidFill(getRowStyle().getBackground());
		ShadowEffect shader = ShadowEffect.create(this, header);
		shader.setShadow(0.5f, getRowStyle().getShadowColor());
		
		LayeredWidget shaders = LayeredWidget.create(header, shader);
		// Clipping keeps the shadow inside this widget's bounds.
		shaders.setClip(true);
		shaders.setExpand(true);
		
		return shaders;
	}
	
}
