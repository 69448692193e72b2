package unnamed;

/**
 * The type of a properties editor; its sub types make the editors.
 */
public class PropertiesEditorType extends InputWidgetType implements ValueObjectType, ControlType {

    public PropertiesEditorType(String name, int id) {
        super(name, id);
    }

    /** A new editor of this type, made as createDataObject makes one, taking on the given editor's state. */
    public Object copyOf(com.drarovan.ramona.core.ValueObject editor) {
        Object copy = createDataObject();
        ((com.drarovan.ramona.core.ChangeContext) copy).initFrom((com.drarovan.ramona.core.ChangeContext) editor);
        return copy;
    }
}
