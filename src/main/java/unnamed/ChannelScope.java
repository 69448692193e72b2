package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.expression.eval.EvaluationContext;

/**
 * A widget bound to a channel, in the roles it is handed out in: each instance getter gives the
 * widget, each type getter its channel widget type.
 */
public interface ChannelScope extends StyledWidget, LayoutNode {

    Reference getOwnerReference();

    EvaluationContext getEvaluationContext();

    BaseSendWidget getBaseNodeType();

    BaseNode asBaseNode();

    StyledWidgetClass getStyledType();

    StyledWidget asStyledWidget();

    WidgetClass getWidgetType();

    Widget asWidget();

    LayoutNodeClass getLayoutType();

    LayoutNode asLayoutNode();

    ModelNode asModelNode();

    ModelNodeClass getNodeType();
}
