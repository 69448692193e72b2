/*
 * Model node base for widgets and parameters that offers views of itself. getNodeContext returns
 * its context holder, and getNodeView and getStyleValue return this object typed as a base node
 * and as a style value. getHostContext and getModelContext narrow the context holder to a host or
 * a model type.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * A model node that the widget and parameter bases extend. It offers the views of itself
 * that they name: its context, its node and style value, and its host type.
 */
public abstract class ModelObject extends ModelNode {

    public ContextHolder getNodeContext() {
        return getContextHolder();
    }

    public BaseNode getNodeView() {
        return this;
    }

    public StyleValue getStyleValue() {
        return this;
    }

    /**
     * The object type, when it is a host type; otherwise null.
     */
    public HostContext getHostContext() {
        // Returns null, not an exception, when the holder is of another type, and also when there
        // is no holder.
        ContextHolder type = getContextHolder();
        return type instanceof HostContext ? (HostContext) type : null;
    }

    /** The object type, when it is a model type; otherwise null. */
    public ModelContext getModelContext() {
        ContextHolder type = getContextHolder();
        return type instanceof ModelContext ? (ModelContext) type : null;
    }
}
