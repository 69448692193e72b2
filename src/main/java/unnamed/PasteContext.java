/*
 * An interface with one method, run when the alternate paste action applies.
 */
package unnamed;

/**
 * An object of the selection type that the "alternate_paste" action pastes into.
 */
public interface PasteContext {
    void pasteAlternate();
}
