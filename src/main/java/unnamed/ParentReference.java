/*
 * Core node that can hand back another core node as its parent.
 */
package unnamed;

public interface ParentReference extends com.drarovan.ramona.core.CoreNode {
    com.drarovan.ramona.core.CoreNode getParent();
}
