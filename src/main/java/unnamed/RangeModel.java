/*
 * Implementations report only a count of values, through getSize.
 */
package unnamed;

/**
 * A model with a number of values, such as the sizes a buffer can take.
 */
public interface RangeModel {

    int getSize();
}
