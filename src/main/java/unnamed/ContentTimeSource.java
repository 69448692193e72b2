/*
 * Implementers report the time where their content ends, as a double.
 */
package unnamed;

/** Something with content laid out in time, such as a clip. */
public interface ContentTimeSource {
    double getMaxContentTime();
}
