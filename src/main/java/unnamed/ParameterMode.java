/*
 * Lists the two parameter modes, STOP and LATCH, with no other state.
 */
package unnamed;

public enum ParameterMode {
    STOP, LATCH
}
