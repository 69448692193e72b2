/*
 * Declares access to a search object's host context, style binding model, change context and
 * holder.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;

/** An object of the library's search, with its type, its model and its style binding. */
public interface SearchHost {
    HostContext getHost();

    StyleBinding getBindingModel();

    ChangeContext getChangeContext();

    ContextHolder getHolder();
}
