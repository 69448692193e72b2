package unnamed;

/**
 * A template that objects are made from.
 */
public interface BaseTemplate {
}
