/*
 * Declares what a parameter exposes: its editable names (name, key, comment, tooltip, short name,
 * and a read-only title), where it sits (root, owner context and node, context node), its default
 * and declared types, and per-owner access to its value. Every value method takes the CoreObject
 * owner, because one parameter holds a separate value on each owner object, reached as a node, a
 * plain object, a binding or a value reference.
 */
package unnamed;

import com.drarovan.ramona.core.BindingRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectBinding;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.ValueRef;
import com.drarovan.ramona.expression.SemanticContext;

/**
 * A parameter (ParameterBase): its names, the context it is recorded under and the root it
 * belongs to, and, as a property of an owner object, the value it holds on that owner.
 */
public interface ParameterInfo extends BindingOwner {
    String getName();

    void setName(String value);

    String getTitle();

    String getKey();

    void setKey(String value);

    String getComment();

    void setComment(String value);

    String getTooltip();

    void setTooltip(String value);

    String getShortName();

    void setShortName(String value);

    DocumentObject getParameterRoot();

    HostContext getOwnerContext();

    StyleValue getOwnerNode();

    ChangeContext getRootView();

    ContextHolder getContextNode();

    /** Whether the values are not kept with the document. */
    boolean isTransient();

    PropertyDefault getDefaultType();

    /**
     * Unlike getDefaultType, resolves the default against the SemanticContext it is given.
     */
    PropertyDefault getDefault(SemanticContext context);

    PropertyDefault getDeclaredType();

    TypeRef getDeclaredTypeRef();

    void addListener(CoreObject owner, ValueListener listener);

    void removeListener(CoreObject owner, ValueListener listener);

    void setNodeValue(CoreObject owner, CoreNode node);

    /** Sets the value with no change handling. */
    void setNodeValueRaw(CoreObject owner, CoreNode node);

    CoreNode getNodeValue(CoreObject owner);

    void setObjectValue(CoreObject owner, Object value);

    Object getObjectValue(CoreObject owner);

    BindingRef getBindingRef(CoreObject owner);

    ObjectBinding getObjectBinding(CoreObject owner);

    ValueRef getValueRef(CoreObject owner);
}
