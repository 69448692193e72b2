/*
 * Editor type whose setUpEditor names the knob widget as parent type and which produces
 * FileChooserContent instances as editor content and widget state. The public getters call
 * FileChooserContent.create(), which runs the full initialization sequence. The protected create*
 * methods use the bare constructor and return objects not yet initialized. Each call creates a new
 * instance, so no content is shared between callers.
 */
package unnamed;

import com.drarovan.ramona.core.StateHolder;

public class HorizontalPropertiesEditorWidget extends PropertiesEditorType {
    /**
     * Package-private, so only code in this package can construct this type.
     */
    HorizontalPropertiesEditorWidget() {
        super("horizontal_properties_editor_widget", 0);
    }

    @Override
    public void setUpEditor() {
        setParentType(ComplexWidgets.getKnobWidget());
    }

    @Override
    public void registerProperties() {
        super.registerProperties();
    }

    @Override
    public void registerDefaults() {
        super.registerDefaults();
    }

    /**
     * Unlike createFileChooserContent, this skips initialize() and finishInitialization(), so the
     * returned object is not yet initialized.
     */
    protected FileChooserContent createContent() {
        return new FileChooserContent();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    public FileChooserContent createFileChooserContent() {
        return FileChooserContent.create();
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }

    @Override
    public Container getEditorContent() {
        // Both public getters build a fresh, initialized instance on each call instead of caching
        // one.
        return createFileChooserContent();
    }

    @Override
    protected Container createEditorContent() {
        return createContent();
    }

    @Override
    public StateHolder getWidgetState() {
        return createFileChooserContent();
    }

    @Override
    protected StateHolder createWidgetState() {
        return createContent();
    }
}
