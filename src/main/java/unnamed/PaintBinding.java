/*
 * Declares what a paint-binding node supplies: its node context, a copy of the node and a copy of
 * its style value.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** A node that binds the paints of the styles of its context: it names its context and copies itself. */
public interface PaintBinding {
    NodeContextBase getNodeContext();

    BaseNode copyNode();

    StyleValue copyValue();
}
