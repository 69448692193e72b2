package unnamed;

/**
 * The class of the boxes, containers that lay their children out in a row or column.
 */
public interface UiBoxClass extends UiContainerClass {
}
