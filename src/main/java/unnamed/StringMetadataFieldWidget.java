/*
 * Shared widget for string metadata fields; it attaches to the root widget from BaseWidgets on
 * initialize, and on start it creates, attaches and activates its own MetadataFieldWidget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreView;

public class StringMetadataFieldWidget extends BaseSendWidget {
	public StringMetadataFieldWidget() {
		super("string_metadata_field_widget", 0);
	}
	
    
	@Override
	public void initialize() {
		attachView(BaseWidgets.rootWidget());
	}
	
	@Override
	public void start() {
		super.start();

        // This runs after super.start, and each call to start makes a new field widget.
        fieldWidget = createFieldWidget();
        attachView(fieldWidget);
        fieldWidget.activate();
	}
	
	@Override
	public void stop() {
		super.stop();
	}
	protected StringMetadataFieldView createView() {
		return new StringMetadataFieldView();
	}
	@Override
	public String getLocation() {
		return "library/metadata_widgets";
	}

	/**
	 * Null until start has run; MetadataFieldViewBase.createNode reads it through getFieldWidget.
	 */
	private MetadataFieldWidget fieldWidget;
	public final MetadataFieldWidget getFieldWidget() {
		return fieldWidget;
	}


	protected MetadataFieldWidget createFieldWidget() {
		return new MetadataFieldWidget();
	}

	@Override
	protected LayoutContent createWidgetBase() {
		return createView();
	}


	@Override
	protected CoreView createCoreBase() {
		return createView();
	}

}
