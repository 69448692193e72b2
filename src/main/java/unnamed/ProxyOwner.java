package unnamed;

/**
 * The owner that a proxy node factory makes its nodes for.
 */
interface ProxyOwner {
}
