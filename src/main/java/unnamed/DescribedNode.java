/*
 * Pairs a schema with the descriptor of the value it holds.
 */
package unnamed;

/**
 * A definition of a schema that describes the values it holds.
 */
public interface DescribedNode {

    Schema getSchema();

    PropertyDescriptor getValue();
}
