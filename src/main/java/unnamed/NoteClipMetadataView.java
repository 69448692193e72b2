/*
 * Note clip metadata panel: create4 runs the init steps, then finishSetup, then the completeness
 * assertion, and showMetadata fills the panel from a NoteClipMetadata.
 */
package unnamed;

public class NoteClipMetadataView extends NoteClipMetadataViewBase {

	public static NoteClipMetadataView create4() {
		NoteClipMetadataView o = new NoteClipMetadataView();
		o.initNoteClipView();
		
		o.finishSetup();
		assert o.isComplete();
		return o;
	}
	protected NoteClipMetadataView() {}
	protected final void initNoteClipView() {
		super.initMetadata();
		initBase();
	}
	
	@Override
	protected void showMetadata(FileMetadata model) {
		// Any other FileMetadata type throws ClassCastException here.
		NoteClipMetadata pm = (NoteClipMetadata) model;
		Box b = Box.column();
		new InfoRow(this, "Tags:", pm.getTags());
		// Rows are added in this order: name, creator, separator, tags.
		b.add(createTextRow(pm.getName()));
		b.add(createTaggedRow("Creator:", "creator", pm.getCreator()));
		b.add(createSeparator());
		b.add(createTagsRow(pm.getTags()));
		
		setContent(b);
	}
	
}
