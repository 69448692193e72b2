/*
 * Only one shape is defined, STRAIGHT, so a switch over it has one case.
 */
package unnamed;

/** The shape a timing modifier gives the notes it moves. */
public enum GrooveShape {
    STRAIGHT
}
