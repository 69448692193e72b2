/*
 * A callback for recording that a clip's automation targets a parameter.
 */
package unnamed;

/** Keeps the parameters that a clip's automation is written for. */
public interface AutomationHost {

    void registerParameter(Clip clip, Parameter parameter);
}
