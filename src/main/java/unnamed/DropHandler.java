package unnamed;

/**
 * Handles what is dropped on a document.
 */
public class DropHandler {

    private final java.util.List<Object> dropped = new java.util.ArrayList<>();

    public void setUpDropHandler() {
        dropped.clear();
    }

    /** Keeps the items dropped, copied or moved alike, wherever they land; nothing dropped is not taken. */
    public boolean drop(java.util.List items, com.drarovan.base.geom.DoublePoint location, boolean copy) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        dropped.addAll(items);
        return true;
    }

    /** Keeps the items as drop does (the binding's target is not used) and fires the trigger. */
    public boolean drop(java.util.List items, com.drarovan.base.geom.DoublePoint location, boolean copy,
            com.drarovan.ramona.core.BindingTarget target, Trigger trigger) {
        boolean taken = drop(items, location, copy);
        trigger.fire();
        return taken;
    }
}
