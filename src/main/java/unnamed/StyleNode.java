/*
 * Declares only abstract members: a concrete node reports its node type and the host, node-context
 * and holder objects it belongs to, and copies itself as a style node, style value, change context
 * or base node.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * A node of a style tree, an instance of its style node type; the generated nodes copy themselves
 * through their type.
 */
public abstract class StyleNode extends BaseNode {

    public abstract StyleNodeType getStyleNodeType();

    public abstract StyleNode copyStyleNode();

    public abstract StyleValue copyStyleValue();

    public abstract ChangeContext copyChangeContext();

    public abstract BaseNode copyBaseNode();

    public abstract HostContext getHostContext();

    public abstract NodeContextBase getNodeContextBase();

    public abstract ContextHolder getContextHolder();
}
