/*
 * Declares the one operation every control implements: setHoverable, taking a boolean.
 */
package unnamed;

/**
 * A control of a panel: a widget the user works with.
 */
public interface Control {

    void setHoverable(boolean hoverable);
}
