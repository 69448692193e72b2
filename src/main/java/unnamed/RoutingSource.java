/*
 * A routing node that also exposes a reference target for routing.
 */
package unnamed;

import com.drarovan.ramona.core.ReferenceTarget;

public interface RoutingSource extends RoutingNode
{
   ReferenceTarget getRoutingTarget();
}
