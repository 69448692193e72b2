/*
 * Single-method interface that supplies a double value on request.
 */
package unnamed;

public interface DoubleSource
{
    double getValue();
}
