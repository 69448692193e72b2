package unnamed;

/**
 * A block of data read by a BlockReader.
 */
public interface DataBlock {
}
