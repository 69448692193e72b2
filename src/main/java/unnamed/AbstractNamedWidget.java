package unnamed;

public abstract class AbstractNamedWidget extends NamedWidgetBase implements NamedWidgetApi {
	
	protected AbstractNamedWidget() {
	}

	/**
	 * Sets the name on the widget and runs the named widget initialization.
	 * @param name the name for this widget
	 */
	protected final void setName(String name) {
		// The name is set before initNamedWidget runs, so that initialization can read it.
		super.initName(name);
		initNamedWidget();
	}
	
}
