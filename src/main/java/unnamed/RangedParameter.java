/*
 * Callers pass a 0 to 1 value and implementations place it in range.
 */
package unnamed;

/**
 * A parameter that a controller sets within its range, by a normalized value from 0 to 1.
 */
public interface RangedParameter {

    void setValue(double normalized);
}
