package unnamed;

/**
 * A number value that a lane panel or field shows.
 */
public interface NumberValue {
}
