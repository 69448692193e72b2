/*
 * Plugin metadata panel whose create5 runs initMetadata and initBase, then finishSetup, then
 * asserts that the panel is complete.
 */
package unnamed;

public class PluginMetadataView extends PluginMetadataViewBase {

	public static PluginMetadataView create5() {
		PluginMetadataView o = new PluginMetadataView();
		o.initPluginView();
		
		o.finishSetup();
		assert o.isComplete();
		return o;
	}
	protected PluginMetadataView() {}
	protected final void initPluginView() {
		super.initMetadata();
		initBase();
	}
}
