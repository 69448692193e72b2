package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/** A container as its registry hands it out. */
public interface ContainerHandle extends ModelNode, ModelObject {
}
