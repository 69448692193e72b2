/*
 * Pairs each role with two methods: one gives the widget in that role (styled widget, widget,
 * layout node or model node) and the other gives its type.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

/** A styled widget in the roles it shares with every such widget: each type getter gives its type, each instance getter the widget. */
public interface StyledWidgetScope extends StyledWidget, LayoutNode {
    StyledWidgetClass getStyledType();

    StyledWidget asStyledWidget();

    WidgetClass getWidgetType();

    Widget asWidget();

    LayoutNodeClass getLayoutType();

    LayoutNode asLayoutNode();

    ModelNode asModelNode();

    ModelNodeClass getNodeType();
}
