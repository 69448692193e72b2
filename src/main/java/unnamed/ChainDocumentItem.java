/*
 * Declares the getters that hand out a mixer chain item under each of its roles. The as-methods
 * give the item itself in a role, and the matching class getters give the type that goes with that
 * role.
 */
package unnamed;

import com.drarovan.ramona.core.TypedObject;

/**
 * An item of a mixer chain: its instance-side views are the item itself, its class-side views the
 * chain widget type.
 */
public interface ChainDocumentItem extends TypedObject, StyledNode, LayoutNode {

    BaseDocumentNode getObjectClass();

    TypedObject asTypedObject();

    BaseSendWidget getNodeClass();

    BaseNode asNode();

    LayoutNodeClass getLayoutNodeClass();

    ComponentClass getComponentClass();

    Component asComponent();

    StyledNodeClass getStyledNodeClass();

    StyledNode asStyledNode();

    ModelClass getModelClass();
}
