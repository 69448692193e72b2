package unnamed;

/**
 * A node that the widget styles are set on.
 */
public abstract class StyleSupport extends BaseNode {
}
