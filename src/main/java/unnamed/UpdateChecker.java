/*
 * A ContextHolder whose name is always update_checker; it adds no behaviour of its own.
 */
package unnamed;

/**
 * The update check component of a document.
 */
public class UpdateChecker extends ContextHolder {

    public UpdateChecker() {
        super("update_checker");
    }
}
