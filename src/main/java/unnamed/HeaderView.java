/*
 * Lets callers highlight or clear any header through one pair of methods.
 */
package unnamed;

/**
 * A header, shown active (highlighted) or not: an inspector's section (HeaderSection) or the
 * header of a browser dialog (BaseWidget).
 */
public interface HeaderView {
    boolean isActive();

    void setActive(boolean active);
}
