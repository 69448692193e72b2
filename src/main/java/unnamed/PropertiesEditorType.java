/*
 * Routes the framework's set-up passes, flags and factories to a second set of names, each method
 * calling its counterpart, so a subclass customises a step by overriding the counterpart. The
 * passes end in empty hooks: defineSupertypes leads through resolveSuperType to setUpEditor,
 * defineFeatures through defineProperties to registerProperties, and finishDefinition to
 * registerDefaults. The flags end in the superclass through isEditable and isHorizontal. Both
 * object factories end in super.newObject through createWidgetState, and both widget factories end
 * in super.newInputWidget through createEditorContent.
 */
package unnamed;

/**
 * The type of a properties editor; its sub types make the editors.
 */
public class PropertiesEditorType extends InputWidgetType implements ValueObjectType, ControlType, StateHolderType {

    public PropertiesEditorType(String name, int id) {
        super(name, id);
    }

    /** A new editor of this type, made as createDataObject makes one, taking on the given editor's state. */
    public Object copyOf(com.drarovan.ramona.core.ValueObject editor) {
        // Made through createDataObject, so it is a fresh widget that is not yet set up; both it
        // and the source must be ChangeContext objects, or the casts throw ClassCastException.
        Object copy = createDataObject();
        ((com.drarovan.ramona.core.ChangeContext) copy).initFrom((com.drarovan.ramona.core.ChangeContext) editor);
        return copy;
    }

    /** A copy of an editor, which is both a node and a value object. */
    public Object copyOf(PropertiesEditor editor) {
        // The cast selects the ValueObject overload; without it, overload resolution would pick
        // this method again and recurse.
        return copyOf((com.drarovan.ramona.core.ValueObject) editor);
    }

    // The editor types of two versions name the same passes, flags and makers differently: the
    // package's passes and the names of the one version lead to those of the other.

    @Override
    public void defineSupertypes() {
        resolveSuperType();
    }

    @Override
    public void resolveSuperType() {
        setUpEditor();
    }

    public void setUpEditor() {
    }

    @Override
    public void defineFeatures() {
        defineProperties();
    }

    @Override
    public void defineProperties() {
        registerProperties();
    }

    public void registerProperties() {
    }

    @Override
    public void finishDefinition() {
        registerDefaults();
    }

    public void registerDefaults() {
    }

    @Override
    public boolean isConcrete() {
        return isEditable();
    }

    public boolean isEditable() {
        return super.isConcrete();
    }

    @Override
    public boolean isPersistent() {
        return isHorizontal();
    }

    public boolean isHorizontal() {
        return super.isPersistent();
    }

    /** A new editor, set up. */
    @Override
    public InputWidget createInputWidget() {
        // Calls createEditorContent directly, so a subclass that overrides newInputWidget does not
        // change what this returns.
        return (InputWidget) getEditorContent();
    }

    public Container getEditorContent() {
        return createEditorContent();
    }

    /** A new editor, not yet set up. */
    @Override
    protected InputWidget newInputWidget() {
        return (InputWidget) createEditorContent();
    }

    protected Container createEditorContent() {
        return (Container) super.newInputWidget();
    }

    @Override
    public Object createObject() {
        return getWidgetState();
    }

    public com.drarovan.ramona.core.StateHolder getWidgetState() {
        return createWidgetState();
    }

    @Override
    protected Object newObject() {
        // newObject and createObject both end at createWidgetState, so overriding that one method
        // changes both.
        return createWidgetState();
    }

    protected com.drarovan.ramona.core.StateHolder createWidgetState() {
        return (com.drarovan.ramona.core.StateHolder) super.newObject();
    }

    /** The editor a copy starts from: a new one, not yet set up. */
    @Override
    protected Object createDataObject() {
        // A copy starts from newInputWidget, so an override of that method is what copyOf builds
        // from.
        return newInputWidget();
    }
}
