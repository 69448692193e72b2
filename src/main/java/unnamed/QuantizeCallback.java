/*
 * Declares one method, apply, so a lambda can implement the interface.
 */
package unnamed;

/**
 * Applies the quantize settings of a dialog.
 */
public interface QuantizeCallback {

    void apply();
}
