/*
 * Three accessors a bound object exposes: its core change context, its host and its style value
 * wrapper.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/** An object bound to a node: the node, its wrapper and the host it belongs to. */
public interface BindingRef {

    ChangeContext getCoreNode();

    HostContext getHost();

    StyleValue getWrapper();
}
