package unnamed;

/**
 * Base of the elements that a layout builds views from.
 */
public abstract class ElementBase extends BaseNode {
}
