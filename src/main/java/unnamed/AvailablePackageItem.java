/*
 * Collects accessors for everything a package view hands out: its context, model, editor, panel
 * and status view, and its action, label, icon, button and theme factories. The view is also a
 * ButtonFactory and a PropertyOwner itself, alongside getButtonFactory and getRenderer.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.Reference;

/**
 * A view of one available package, and the roles of its registered widget type and of itself.
 */
public interface AvailablePackageItem extends ButtonFactory, PropertyOwner {
    Reference getContext();

    boolean hasScope();

    void validate() throws InvariantFailedException;

    BaseSendWidget getInfoWidget();

    BaseNode getEditor();

    BaseDocumentNode getModel();

    ModelObject getUiHandle();

    ActionFactory getActionFactory();

    Panel getPanel();

    LabelFactory getLabelFactory();

    Widget getStatusView();

    IconFactory getIconFactory();

    ButtonFactory getButtonFactory();

    PropertyOwner getRenderer();

    ThemeFactory getThemeFactory();
}
