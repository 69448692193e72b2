package unnamed;

/**
 * Role of a type: the serial type of the values or requests it describes.
 */
public interface SerialType {
}
