/*
 * For each level from properties editor down to component, pairs a getter for the type with a copy
 * method that returns an object of that level, so callers pick the level they need.
 */
package unnamed;

/**
 * A properties editor that groups the properties by category, in the roles its type and its
 * copies take.
 */
public interface CategorizedMenuFactoryApi {

    PropertiesEditorType getPropertiesEditorType();

    PropertiesEditor copyPropertiesEditor();

    ValueObjectType getValueObjectType();

    com.drarovan.ramona.core.ValueObject copyValueObject();

    InputWidgetType getInputWidgetType();

    InputWidget copyInputWidget();

    ControlType getControlType();

    Control copyControl();

    WidgetType getWidgetType();

    Widget copyWidget();

    ComponentType getComponentType();

    Component copyComponent();
}
