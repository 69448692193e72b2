/*
 * Lets a node report the descriptor of the property that holds its value.
 */
package unnamed;

/**
 * A node that names the property its value is held in.
 */
public interface ValueNode {
    PropertyDescriptor getValue();
}
