/*
 * Maps an absolute time to a notation offset measured from a start time.
 */
package unnamed;

/** Turns a time into the position of a note's notation, counted from the note's start. */
public interface PositionMapper {
    double toPosition(double startTime, double time);
}
