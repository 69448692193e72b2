/*
 * An enum definition under a schema type's name that adds nothing of its own.
 */
package unnamed;

/**
 * An enum type of a schema: its name, its id and its values, in the order they were added.
 */
public class EnumTypeDescriptor extends EnumDefinition {
    public EnumTypeDescriptor(String name, int id) {
        super(name, id);
    }
}
