/*
 * Package-private; each subclass implements createNode to return its node.
 */
package unnamed;

/**
 * A factory of nodes: a subclass says which node it makes.
 */
abstract class FactoryBase {

    protected abstract Node createNode();
}
