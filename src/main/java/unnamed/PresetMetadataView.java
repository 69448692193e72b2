package unnamed;

public class PresetMetadataView extends PresetMetadataViewBase {
	/**
	 * Only this factory runs the init chain and then finishSetup. The completeness check is
	 * asserted after both, so the constructor alone gives a view with neither step run.
	 */
	public static PresetMetadataView create2() {
		PresetMetadataView o = new PresetMetadataView();
		o.initPresetView();
		
		o.finishSetup();
		assert o.isComplete();
		return o;
	}
	protected PresetMetadataView() {}
	protected final void initPresetView() {
		super.initMetadata();
		initBase();
	}
	

	@Override
	protected void showMetadata(FileMetadata model) {
		// With assertions off, any other FileMetadata type fails at the cast below with a
		// ClassCastException.
		assert model instanceof PresetMetadata;
		
		PresetMetadata pm = (PresetMetadata) model;
		Box b = Box.column();
		b.add(createTextRow(pm.getName()));
		
		// Badge list, shown only when there are entries
		if (!pm.getBadges().isEmpty()) {
			TagList qtags = TagList.create(pm.getBadges());
			qtags.setTextColor(Palette.getTextColor());
			qtags.setWrapping(true);
			b.add(qtags);
		}
		
		b.add(createSeparator());
		b.add(createTaggedRow("Device:", "device", pm.getDevice()));
		b.add(createTaggedRow("Creator:", "creator", pm.getCreator()));
		b.add(createTaggedRow("Category:", "category", pm.getCategory()));
		b.add(createSeparator());
		b.add(createTagsRow(pm.getTags()));
		
		setContent(b);
	}
}
