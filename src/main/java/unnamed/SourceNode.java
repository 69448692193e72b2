/*
 * Names, as a property descriptor, the property a node's value comes from.
 */
package unnamed;

/**
 * A node that names the property its value comes from.
 */
public interface SourceNode {
    PropertyDescriptor getSource();
}
