/*
 * Describes a preferences page that gives its type and a copy in the element, component and widget
 * roles.
 */
package unnamed;

/**
 * Role of a page of the preferences dialog: a panel that is an element, component and widget of
 * its page type.
 */
public interface PreferencesPage {
    ElementType getElementType();

    Element copyElement();

    ComponentType getComponentType();

    Component copyComponent();

    WidgetType getWidgetType();

    Widget copyWidget();
}
