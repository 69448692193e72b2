package unnamed;

/**
 * A container that lays its children out in a row or column.
 */
public interface UiBox extends UiContainer {
}
