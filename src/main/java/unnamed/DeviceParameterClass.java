/*
 * Describes the device_parameter node class and registers its uuid and index properties as fields,
 * in that order, at construction.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentNode;

/**
 * The class of the device parameters that hold a uuid and an index, with the members both are
 * recorded under.
 */
public class DeviceParameterClass extends BaseDocumentNode implements DocumentObjectClass {
    private final Property uuid = new Property("uuid", 0);
    private final Property index = new Property("index", 0);

    public DeviceParameterClass() {
        super("device_parameter", 0);
        addField(uuid);
        addField(index);
    }

    /** The parameter as this class holds it: the node itself. */
    public DocumentNode cast(DocumentNode node) {
        // No check or conversion happens: any node passes through as it is.
        return node;
    }

    public Property uuidProperty() { return uuid; }
    public Property indexProperty() { return index; }
}
