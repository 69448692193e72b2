package unnamed;

/**
 * The context of a parameter's value and its default.
 */
public class ParamContext extends HostContext2 {
    public ParamContext() {
        super("param_context", 0);
    }
}
