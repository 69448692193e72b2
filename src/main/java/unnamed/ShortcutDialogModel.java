/*
 * Declares a getter for the type of each role the shortcut dialog plays, and a copy method that
 * returns the dialog as an object of that role. The style value role has only its copy method, and
 * what a copy shares with the original is left to the implementation.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * Role of the model of a shortcut dialog: a dialog that is a style value, container, layout,
 * widget, component and model object of its dialog type.
 */
public interface ShortcutDialogModel {
    StyleValue copyStyleValue();

    ContainerType getContainerType();

    Container copyContainer();

    LayoutType getLayoutType();

    Layout copyLayout();

    WidgetType getWidgetType();

    Widget copyWidget();

    ComponentType getComponentType();

    Component copyComponent();

    ModelObjectType getModelObjectType();

    ModelObject copyModelObject();

    ChangeContext copyChangeContext();

    ChangeContextType getChangeContextType();
}
