/*
 * A core node with one method, which attaches it to a binding owner and a core object given
 * together.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;

/**
 * The value a browser panel holds (ObservableValueHolder.getValue), such as the file or device the
 * user chose. A value held strongly is attached to the setting and the panel that hold it, and
 * detached with nulls when another takes its place.
 */
public interface BrowserValue extends CoreNode {
    void attach(BindingOwner setting, CoreObject holder);
}
