/*
 * Shows one string metadata field as a row holding a label and the field's value.
 */
package unnamed;

public class StringMetadataFieldView
	extends MetadataFieldViewBase
{
	public static StringMetadataFieldView create(MetadataField m, String label) {
		StringMetadataFieldView o = new StringMetadataFieldView();
		o.initField(m, label);
		
		o.finishSetup();
		assert o.isComplete();
		return o;
	}
	protected StringMetadataFieldView() {}
	protected final void initField(MetadataField m, String label) {
		// initContent runs before the model is set and the row is built, and finishSetup in create
		// runs after all of them.
		super.initContent();
		setModel(m);

		Box rb = Box.row();
		rb.setAlignment(0.5f);
		
		Label lab = Label.create();
		lab.setText(label);
		lab.setStyle((LabelStyle) getTheme().getStyles().get("Borderless"));
		// Binds the label's state to the field's state instead of copying it once.
		bindState(lab.getStateProperty(), m.getState());
		lab.setTextColor(Palette.getTextColor());
		rb.add(lab);
		rb.add(ValueField.create(m.getValue(), Alignment.RIGHT, 5));
		
		// The row is finished before it becomes the content.
		rb.finish();
		setContent(rb);

	}

}
