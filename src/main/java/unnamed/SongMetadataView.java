/*
 * Song metadata panel whose create3 runs initMetadata and initBase, then finishSetup, then asserts
 * that the panel is complete.
 */
package unnamed;

public class SongMetadataView extends SongMetadataViewBase {
	public static SongMetadataView create3() {
		SongMetadataView o = new SongMetadataView();
		o.initSongView();
		
		o.finishSetup();
		assert o.isComplete();
		return o;
	}
	protected SongMetadataView() {}
	protected final void initSongView() {
		super.initMetadata();
		initBase();
	}
}
