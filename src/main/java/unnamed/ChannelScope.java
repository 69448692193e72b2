/*
 * Declares how a channel-bound widget is handed out: its owner reference, its evaluation context,
 * its base node type, and the widget itself as a base node.
 */
package unnamed;

import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.expression.eval.EvaluationContext;

/**
 * A widget bound to a channel, in the roles it is handed out in: each instance getter gives the
 * widget, each type getter its channel widget type.
 */
public interface ChannelScope extends StyledWidgetScope {

    Reference getOwnerReference();

    EvaluationContext getEvaluationContext();

    BaseSendWidget getBaseNodeType();

    BaseNode asBaseNode();
}
