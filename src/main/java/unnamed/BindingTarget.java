/*
 * Holds three values that a widget's bindings write: a style, a selected file, and a file or
 * file-item reference, each with an optional ChangeHandler. Every apply method records the old
 * value, stores the new one and passes both to tell, which calls that value's handler. The read
 * methods return the value, and the node methods return a reference object naming it.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.FileReference;
import com.drarovan.flt.widget.theme.Style;
import com.drarovan.ramona.core.BoundObjectReference;
import com.drarovan.ramona.core.GenericValueReference;
import com.drarovan.ramona.core.ObjectInstance;

/**
 * The object a widget's bindings write to: its style, its selected file, and its selected file or
 * file item. The set and write methods store a value; the apply methods store it and tell the
 * value's change handler when it changed.
 */
public class BindingTarget implements ObjectInstance {
    /**
     * Public fields: assigning one directly, like the set and write methods, stores the value
     * without calling any handler.
     */
    public Style style;
    public FileReference selectedFile;
    public Object fileItemRef;
    private ChangeHandler styleHandle;
    private ChangeHandler selectedFileHandle;
    private ChangeHandler fileItemHandle;

    private void tell(ChangeHandler handle, Object oldValue, Object newValue) {
        // Handlers hear only real changes, compared with Objects.equals: applying file f over null
        // calls the handler with (null, f), applying f again calls nothing, and with no handler
        // set nothing is called either.
        if (handle != null && !java.util.Objects.equals(oldValue, newValue)) {
            handle.valueChanged(this, oldValue, newValue);
        }
    }

    public Style readStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * Takes the narrower StyleImpl, while setStyle accepts any Style.
     */
    public void applyStyle(StyleImpl style) {
        Style old = this.style;
        this.style = style;
        tell(styleHandle, old, style);
    }

    public BoundObjectReference readStyleNode() {
        return new BoundObjectReference(this, "style");
    }

    /**
     * setStyleHandle and applyStyleHandle both just replace the handler, as do the pairs for the
     * other two values; passing null stops notices for that value.
     */
    public void setStyleHandle(ChangeHandler handle) {
        styleHandle = handle;
    }

    public void applyStyleHandle(ChangeHandler handle) {
        styleHandle = handle;
    }

    public FileReference readSelectedFile() {
        return selectedFile;
    }

    public void applySelectedFile(FileReference file) {
        FileReference old = selectedFile;
        selectedFile = file;
        tell(selectedFileHandle, old, file);
    }

    public GenericValueReference readSelectedFileNode() {
        return new GenericValueReference(this, "selected_file");
    }

    public void setSelectedFileHandle(ChangeHandler handle) {
        selectedFileHandle = handle;
    }

    public void applySelectedFileHandle(ChangeHandler handle) {
        selectedFileHandle = handle;
    }

    public Object readFileItemRef() {
        return fileItemRef;
    }

    public void writeFileItemRef(Object ref) {
        fileItemRef = ref;
    }

    public void applyFileItemRef(Object ref) {
        Object old = fileItemRef;
        fileItemRef = ref;
        tell(fileItemHandle, old, ref);
    }

    public GenericValueReference readFileItemNode() {
        return new GenericValueReference(this, "selected_file_or_file_item_reference");
    }

    public void setFileItemHandle(ChangeHandler handle) {
        fileItemHandle = handle;
    }

    public void applyFileItemHandle(ChangeHandler handle) {
        fileItemHandle = handle;
    }
}
