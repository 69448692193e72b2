/*
 * A ContextHolder whose constructor passes it the key "insert_action" and adds nothing else.
 */
package unnamed;

/**
 * The insert action component of the core registry.
 */
public class InsertAction2 extends ContextHolder {

    public InsertAction2() {
        super("insert_action");
    }
}
