/*
 * The context that synthesizer modules are made in, named "module_context" with id 0.
 */
package unnamed;

/**
 * The context a synthesizer module is made and resolved in.
 */
public class ModuleContext extends HostContext2 {
    public ModuleContext() {
        super("module_context", 0);
    }
}
