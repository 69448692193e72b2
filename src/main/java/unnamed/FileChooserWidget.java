/*
 * Declares the widget type file_chooser_widget, whose supertype is the base widget class and whose
 * features are seven file chooser properties, added in a fixed order. Every instance it creates is
 * a new FileChooserState, so no two widgets share their chooser values.
 */
package unnamed;

/**
 * The type of the file chooser widgets of the complex widgets package: it declares the file
 * chooser properties, and its widgets keep their values in a FileChooserState.
 */
public class FileChooserWidget extends WidgetType {

    FileChooserWidget() {
        super("file_chooser_widget", 0);
    }

    @Override
    public void defineSupertypes() {
        addSupertype(BaseWidgets.getWidgetBaseClass());
    }

    @Override
    public void defineFeatures() {
        addProperty(new TitleProperty2());
        addProperty(new FilePathProperty());
        addProperty(new DisplayedFilePathProperty());
        addProperty(new NoFilesSelectedTextProperty());
        addProperty(new ShowFullPathProperty());
        addProperty(new CanTypeFilePathProperty());
        addProperty(new ShouldSelectDirectoriesProperty());
    }

    @Override
    protected Object createInstance() {
        return new FileChooserState();
    }
}
