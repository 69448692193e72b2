/*
 * Base for the file chooser editor that maps each conversion the PropertiesEditor and
 * PropertiesView contracts ask for onto one of two results. Methods that want an instance return
 * asFileChooserContent(), the toggle widget's copyOf applied to this object. Methods that want a
 * type or descriptor return the shared toggle widget from ComplexWidgets. setUpLayout is final and
 * empty, so subclasses cannot hook layout work into initialization through it.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StateHolder;

public abstract class FileChooserContentBase extends PropertiesEditor implements PropertiesView {
    protected FileChooserContentBase() {
    }

    protected final void setUpLayout() {
    }

    /**
     * Casts this to FileChooserContent, so any other subclass fails here with ClassCastException.
     * The result is whatever copyOf returns, computed anew on every call.
     */
    public FileChooserContent asFileChooserContent() {
        return (FileChooserContent) ComplexWidgets.getToggleWidget().copyOf((FileChooserContent) this);
    }

    /**
     * Every type-returning method below returns this widget, so its type must satisfy each of
     * their declared return types.
     */
    public HorizontalPropertiesEditorWidget asWidgetEditor() {
        return ComplexWidgets.getToggleWidget();
    }

    @Override
    public void validate() throws InvariantFailedException {
        // Only delegates; no invariants specific to this class are checked.
        super.validate();
    }

    @Override
    public PropertiesEditorType asEditorWidget() {
        return asWidgetEditor();
    }

    @Override
    public PropertiesEditor asContent() {
        return asFileChooserContent();
    }

    @Override
    public CoreObjectType asDescriptor() {
        return asWidgetEditor();
    }

    @Override
    public CoreObject asChooserContent() {
        return asFileChooserContent();
    }

    @Override
    public ContainerType asPanel() {
        return asWidgetEditor();
    }

    @Override
    public Container asFileContent() {
        return asFileChooserContent();
    }

    @Override
    public PanelType asDisplay() {
        return asWidgetEditor();
    }

    @Override
    public Panel asBrowserContent() {
        return asFileChooserContent();
    }

    @Override
    public WidgetType asControl() {
        return asWidgetEditor();
    }

    @Override
    public Widget asTextContent() {
        return asFileChooserContent();
    }

    @Override
    public ComponentType asLayout() {
        return asWidgetEditor();
    }

    @Override
    public Component asSelectionContent() {
        return asFileChooserContent();
    }

    @Override
    public StateHolder asStateHolder() {
        return asFileChooserContent();
    }

    @Override
    public StateHolderType asRenderer() {
        return asWidgetEditor();
    }

    /**
     * Returns asFileChooserContent() rather than calling Object.clone, so no
     * CloneNotSupportedException can arise.
     */
    @Override
    public Object clone() {
        return asFileChooserContent();
    }
}
