/*
 * Two getters, giving the onset sequence's widget factory and its element.
 */
package unnamed;

/**
 * The onset sequence element as the painters see it: the element gives the onset sequence type
 * and its copies.
 */
public interface OnsetSequenceAccess {
    OnsetSequenceWidget getFactory();

    OnsetSequenceElement getElement();
}
