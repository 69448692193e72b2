package unnamed;

/**
 * An editor that takes the full width of its row, its label stacked above it.
 */
public interface ExpandedEditor {
}
