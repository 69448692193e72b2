package unnamed;

/** The class of the nodes that controller scripts reach. */
public interface ScriptNodeClass {
}
