/*
 * An object type named param_keys with id 0; subtypes pass their own name and id through the
 * protected constructor.
 */
package unnamed;

/**
 * The object type that holds the keys of a parameter; its subtypes add their features.
 */
public class ParamKeys extends HostContext {
    public ParamKeys() {
        super("param_keys", 0);
    }

    protected ParamKeys(String name, int id) {
        super(name, id);
    }
}
