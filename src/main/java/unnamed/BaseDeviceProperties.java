/*
 * Gives each property type a named, numbered document node by passing both values upward.
 */
package unnamed;

/** Base of the types of the properties of devices and their layers. */
public abstract class BaseDeviceProperties extends BaseDocumentNode {
    protected BaseDeviceProperties(String name, int id) {
        super(name, id);
    }
}
