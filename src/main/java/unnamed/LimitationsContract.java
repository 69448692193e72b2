/*
 * Collects, on one node, the accessors that expose a project's limitation state in each role that
 * views and expressions use.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableSource;
import com.drarovan.ramona.core.SemanticNode;
import com.drarovan.ramona.expression.eval.EvalContext;

/**
 * A view of a project's limitation state, in the roles the views and expressions take it in.
 */
public interface LimitationsContract extends SemanticNode, DescriptorNode {

    /**
     * The state as a source that listeners can observe.
     */
    ObservableSource asSource();

    boolean requiresDocument();

    EvalContext getEvaluator();

    BaseSendWidget getSendWidget();

    BaseNode asBaseNode();

    BaseDocumentNode asDocumentNode();

    SemanticNode asSemanticNode();

    BaseNodeDescriptor asNodeDescriptor();

    DescriptorNode asDescriptorNode();

    QueryView asQueryView();

    Element asElement();

    Item asItem();

    Element asItemList();

    /**
     * The model object that holds the limits themselves.
     */
    ModelObject getLimitsView();

    BaseBindable asBindable();
}
