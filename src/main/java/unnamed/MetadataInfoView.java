/*
 * Declares one getter per role or type of a metadata view, so callers fetch the view as the kind
 * they need instead of casting it. getWidget and getSendWidget share the return type
 * BaseSendWidget.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ValueObject;

/** A file metadata view in each of its roles, and its widget type in each of its roles. */
public interface MetadataInfoView {
    BaseSendWidget getWidget();

    MetadataInfoPanel getInfoPanel();

    BaseDocumentNode getDocumentNode();

    ValueObject getValueObject();

    BaseSendWidget getSendWidget();

    BaseNode getBaseNode();

    ViewNodeType getViewNodeType();

    Widget getViewNode();

    UiComponentType getUiComponentType();

    UiComponent getUiComponent();

    LayoutNodeType getLayoutNodeType();

    LayoutNode getLayoutNode();

    DataObject getDataObject();

    DataObjectType getDataObjectType();
}
