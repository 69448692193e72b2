/*
 * Declares a node's roles as an editor and as a device type, the reference it names itself by, and
 * its own expression scope, which hasExpressionScope says whether it has.
 */
package unnamed;

import com.drarovan.ramona.core.ExpressionValue;
import com.drarovan.ramona.expression.eval.ExpressionScope;

/**
 * A node with an expression scope of its own, that names itself there by a reference, in the
 * roles of an editor and of a device type.
 */
public interface ScopedNode {
    Object asEditor();

    Object getDeviceType();

    ExpressionValue getReference();

    boolean hasExpressionScope();

    ExpressionScope getExpressionScope();
}
