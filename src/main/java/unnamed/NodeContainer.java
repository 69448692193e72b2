/*
 * The contract for a node that lists its children, accepts new child elements, and reports its
 * model node and node type.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.FeatureReference;
import com.drarovan.ramona.core.ModelNode;

/**
 * A node that contains other nodes.
 */
public interface NodeContainer {
    List getChildren();

    FeatureReference getChildrenView();

    void setName(String name);

    void addChildElement(ChildElement child);

    ModelNode getNode();

    NodeType getNodeType();
}
