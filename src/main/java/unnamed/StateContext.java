/*
 * A BindingContext built with the fixed name "state_context" and 0.
 */
package unnamed;

/**
 * The context the states of parameters are kept in.
 */
public class StateContext extends BindingContext {
    public StateContext() {
        super("state_context", 0);
    }
}
