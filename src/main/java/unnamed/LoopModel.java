/*
 * Context holder registered under the key loop_model, with no state of its own.
 */
package unnamed;

/**
 * The loop model component of the core registry.
 */
public class LoopModel extends ContextHolder {

    public LoopModel() {
        super("loop_model");
    }
}
