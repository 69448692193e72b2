/*
 * Interface for a double value an editor reads with getValue and writes with setValue.
 */
package unnamed;

/** A number value that an editor reads and changes. */
public interface EditableParameter {
    double getValue();

    void setValue(double value);
}
