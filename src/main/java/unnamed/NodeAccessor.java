/*
 * Hands out the same node under six types, so callers pick the view they need without casting.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * A node seen in its other roles: its context, as a node, a document node and a change context.
 */
public interface NodeAccessor {

    NodeContext asContext();

    BaseNode asNode();

    HostContext asContextSource();

    StyleValue asDocumentNode();

    ChangeContext asNodeRef();

    ContextHolder asHolder();
}
