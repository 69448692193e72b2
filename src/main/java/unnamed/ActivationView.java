/*
 * Declares no behaviour of its own. Each role has a pair of methods: one returns the role's class
 * object and the other returns the view typed as that role, so callers can reach any level without
 * casting. The scroll panel role is included as well.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;

/**
 * The activation dialog in each role of its hierarchy: as a dialog, popup, panel, box, container,
 * component, node and model object, each with its class.
 */
public interface ActivationView extends Node, ModelObject, UiBox {
    UiDialogClass getUiDialogClass();
    UiDialog asUiDialog();
    NodeClass getNodeClass();
    Node asNode();
    UiPopupClass getUiPopupClass();
    UiPopup asUiPopup();
    UiPanelClass getUiPanelClass();
    UiPanel asUiPanel();
    UiScrollPanelClass getUiScrollPanelClass();
    UiScrollPanel asUiScrollPanel();
    UiBoxClass getUiBoxClass();
    UiBox asUiBox();
    UiComponentClass getUiComponentClass();
    UiComponent asUiComponent();
    UiContainerClass getUiContainerClass();
    UiContainer asUiContainer();
    ModelObject asModelObject();
    ModelClass getModelClass();
}
