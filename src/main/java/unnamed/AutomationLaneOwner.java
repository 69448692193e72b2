/*
 * Lets a holder drop the lane kept for one automated parameter.
 */
package unnamed;

/** Something with automation lanes, one per automated parameter, such as a track. */
public interface AutomationLaneOwner {
    void deleteAutomationLane(AutomatableParameter parameter);
}
