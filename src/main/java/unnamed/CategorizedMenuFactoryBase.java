/*
 * Ties the categorized factory to one shared type object. Every type getter returns
 * ComplexWidgets.getPropertiesEditor(), and every copy method, clone included, goes through
 * getCategorizedMenu, which asks that type to copyOf this instance. The type object is therefore
 * the single place that both describes and copies these editors.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class CategorizedMenuFactoryBase extends PropertiesEditor implements CategorizedMenuFactoryApi 
{
    /**
     * Static, so every instance returns this same EditorStyle from getStyle and shares any change
     * made to it.
     */
    private static final EditorStyle STYLE = new EditorStyle();

    protected CategorizedMenuFactoryBase() {
    }

    /**
     * Empty and final; initializeFactory calls it after initializePropertiesEditor.
     */
    protected final void initialize() {
    }

    /**
     * Casts this to CategorizedMenuFactory, so any other subclass throws ClassCastException on
     * every copy or clone call.
     */
    public CategorizedMenuFactory getCategorizedMenu() {
        return (CategorizedMenuFactory)ComplexWidgets.getPropertiesEditor().copyOf((com.drarovan.ramona.core.ValueObject)((CategorizedMenuFactory)this));
    }

    public VerticalPropertiesEditorWidget getPropertiesEditor() {
        return ComplexWidgets.getPropertiesEditor();
    }

    /**
     * Adds no checks of its own; it only runs the superclass invariants.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public PropertiesEditorType getPropertiesEditorType() {
        return this.getPropertiesEditor();
    }

    @Override
    public PropertiesEditor copyPropertiesEditor() {
        return this.getCategorizedMenu();
    }

    @Override
    public ValueObjectType getValueObjectType() {
        return this.getPropertiesEditor();
    }

    @Override
    public com.drarovan.ramona.core.ValueObject copyValueObject() {
        return this.getCategorizedMenu();
    }

    @Override
    public InputWidgetType getInputWidgetType() {
        return this.getPropertiesEditor();
    }

    @Override
    public InputWidget copyInputWidget() {
        return this.getCategorizedMenu();
    }

    @Override
    public ControlType getControlType() {
        return this.getPropertiesEditor();
    }

    @Override
    public Control copyControl() {
        return this.getCategorizedMenu();
    }

    @Override
    public WidgetType getWidgetType() {
        return this.getPropertiesEditor();
    }

    @Override
    public Widget copyWidget() {
        return this.getCategorizedMenu();
    }

    @Override
    public ComponentType getComponentType() {
        return this.getPropertiesEditor();
    }

    @Override
    public Component copyComponent() {
        return this.getCategorizedMenu();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject copyObject() {
        return this.getCategorizedMenu();
    }

    @Override
    public ObjectType getObjectType() {
        return this.getPropertiesEditor();
    }

    @Override
    public EditorStyle getStyle() {
        return STYLE;
    }

    /**
     * Returns a copy made by the type object rather than calling Object.clone.
     */
    @Override
    public Object clone() {
        return this.getCategorizedMenu();
    }
}
