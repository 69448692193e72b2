/*
 * Declares a single flush call by which an item writes itself back.
 */
package unnamed;

/**
 * An item of a compact browser's sections, written back to its owner on flush.
 */
public interface SectionItem {
    void flush();
}
