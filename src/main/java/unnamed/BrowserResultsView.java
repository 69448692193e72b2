/*
 * For each level from view widget down to model object, pairs a getter for the type with an
 * as-method that returns the view in that role. asUiElement is typed as Widget rather than as a
 * type of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/**
 * A browser view: it hands out its widget type and itself in the role of each level of the widget
 * hierarchy.
 */
public interface BrowserResultsView extends ModelObject {

    ViewWidgetType getViewWidgetType();

    ViewWidget asViewWidget();

    ModelNodeType getModelNodeType();

    ModelNode asModelNode();

    CompositeWidgetType getCompositeWidgetType();

    CompositeWidget asCompositeWidget();

    WidgetType getWidgetType();

    Widget asWidget();

    UiElementType getUiElementType();

    Widget asUiElement();

    ModelObject asModelObject();

    ModelObjectType getModelObjectType();
}
