/*
 * Extends SemanticNode and DescriptorNode and adds one getter per role, so callers take the
 * provider as a widget, node, descriptor, query view, element, item or bindable without casting.
 * asMetadataPanel and asItemList both return MetadataInfoPanel.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.SemanticNode;

/** A plugin metadata view in each of its roles, and its widget type in each of its roles. */
public interface MetadataProvider extends SemanticNode, DescriptorNode {
    BaseDocumentNode asDocumentNode();

    SemanticNode asSemanticNode();

    BaseSendWidget asWidget();

    MetadataInfoPanel asMetadataPanel();

    BaseSendWidget getSendWidget();

    BaseNode asBaseNode();

    BaseNodeDescriptor asNodeDescriptor();

    DescriptorNode asDescriptorNode();

    QueryView asQueryView();

    Element asElement();

    Item asItem();

    MetadataInfoPanel asItemList();

    ModelObject getLimitsView();

    BaseBindable asBindable();
}
