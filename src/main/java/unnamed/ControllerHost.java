/*
 * Declares, beyond its three super-interfaces, the panel's scope value and whether that scope is
 * local, plus a getter for each widget or node type and a copy method for each role it is handed
 * out as; nothing here is implemented.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ScopeValue;
import com.drarovan.ramona.core.TemplateInstance;

/**
 * A panel that shows one controller's settings, in each role it is handed out in, and its widget
 * type in each role.
 */
public interface ControllerHost extends TemplateInstance, Title, PanelHandle {
    ScopeValue getScopeValue();

    boolean hasLocalScope();

    BaseSendWidget getSendWidgetType();

    BaseNode copyNode();

    BaseDocumentNode getDocumentNodeType();

    ModelObject copyModelObject();

    Hub getHubType();

    Title copyTitle();

    Navigation getNavigationType();

    RowWidget copyWidget();

    ViewType getViewType();

    PanelHandle copyPanelHandle();

    TemplateInstance copyInstance();

    BindingSet getBindingSetType();
}
