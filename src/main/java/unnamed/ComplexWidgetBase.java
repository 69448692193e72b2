/*
 * Gives ColorValuesEditor its type and copy behavior through a shared type object. Every type
 * getter returns ComplexWidgets.getColorValuesEditor(), and every copy method, clone included,
 * goes through resolveComplexWidget, which asks that type to copyOf this instance.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class ComplexWidgetBase extends EditorWidget implements ColorValuesEditorApi 
{

    protected ComplexWidgetBase() {
    }

    /**
     * Empty and final; it adds no setup.
     */
    protected final void initialize() {
    }

    /**
     * Casts this to ColorValuesEditor, so any other subclass throws ClassCastException on every
     * copy or clone call.
     */
    public ColorValuesEditor resolveComplexWidget() {
        return (ColorValuesEditor)ComplexWidgets.getColorValuesEditor().copyOf((com.drarovan.ramona.core.ValueObject)((ColorValuesEditor)this));
    }

    public ColorValuesEditorWidget getColorValuesWidget() {
        return ComplexWidgets.getColorValuesEditor();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public EditorWidgetType getEditorWidgetType() {
        return this.getColorValuesWidget();
    }

    @Override
    public EditorWidget copyEditorWidget() {
        return this.resolveComplexWidget();
    }

    @Override
    public ValueObjectType getValueObjectType() {
        return this.getColorValuesWidget();
    }

    @Override
    public com.drarovan.ramona.core.ValueObject copyValueObject() {
        return this.resolveComplexWidget();
    }

    @Override
    public InputWidgetType getInputWidgetType() {
        return this.getColorValuesWidget();
    }

    @Override
    public InputWidget copyInputWidget() {
        return this.resolveComplexWidget();
    }

    @Override
    public ControlType getControlType() {
        return this.getColorValuesWidget();
    }

    @Override
    public Control copyControl() {
        return this.resolveComplexWidget();
    }

    @Override
    public WidgetType getWidgetType() {
        return this.getColorValuesWidget();
    }

    @Override
    public Widget copyWidget() {
        return this.resolveComplexWidget();
    }

    @Override
    public ComponentType getComponentType() {
        return this.getColorValuesWidget();
    }

    @Override
    public Component copyComponent() {
        return this.resolveComplexWidget();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject copyObject() {
        return this.resolveComplexWidget();
    }

    @Override
    public ObjectType getObjectType() {
        return this.getColorValuesWidget();
    }

    /**
     * Returns a copy made by the type object rather than calling Object.clone.
     */
    @Override
    public Object clone() {
        return this.resolveComplexWidget();
    }
}
