/*
 * Describes where a device view sits: a horizontal property with an alignment and start and end
 * offsets, a vertical property, and listener pairs for changes of alignment and of offsets.
 */
package unnamed;

/**
 * The placement of a device view: its horizontal and vertical position.
 */
public interface Placement {

    /**
     * Typed as Object, so callers must know the concrete type to use it.
     */
    Object horizontalProperty();

    Alignment getAlignment();

    double getStartOffset();

    double getEndOffset();

    Object verticalProperty();

    /**
     * Each add has a matching remove, which is called with the same listener instance to detach
     * it.
     */
    void addAlignmentListener(EventCallback listener);

    void removeAlignmentListener(EventCallback listener);

    void addOffsetListener(EventCallback listener);

    void removeOffsetListener(EventCallback listener);
}
