package unnamed;

/**
 * The master node that a master base resolves to.
 */
public interface MasterNode {
}
