/*
 * Declares the four accessors that a node backed by a style group exposes: its context, node, host
 * and style value.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/** A node that its style group stands in for: the group is its context and host, its style state its node. */
public interface ContextNode {
    NodeContextBase getContext();

    BaseNode getNode();

    HostContext getHost();

    StyleValue getStyle();
}
