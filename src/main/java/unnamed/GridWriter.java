/*
 * Takes the lane as a plain Object, together with two int grid values.
 */
package unnamed;

/** Writes a grid setting (resolution and subdivision) into a lane. */
public interface GridWriter {
    void write(Object lane, int resolution, int subdivision);
}
