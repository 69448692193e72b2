/*
 * Gives callers an arrangement's override-abort command, loop, beat-position control and timeline.
 */
package unnamed;

public interface Arrangement {

    /** The command that ends an automation override. */
    com.drarovan.ramona.core.Command getAbortOverrideCommand();

    /**
     * The loop whose region the arranger and the time selection read and set.
     */
    Loop getLoop();

    /** The play position in the arrangement, in beats. */
    com.drarovan.ramona.core.DoubleControl getPositionModel();

    /** The time axis the arrangement's content is placed on. */
    Timeline getTimeline();
}
