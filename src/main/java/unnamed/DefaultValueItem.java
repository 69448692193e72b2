package unnamed;

import com.drarovan.ramona.core.TypedObject;

/** The value item that its class makes. */
public class DefaultValueItem extends AbstractValueItem implements TypedObject, ContainerNode, ElementNode, ItemNode {
}
