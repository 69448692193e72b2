package unnamed;

/**
 * Handles what is dropped on a document.
 */
public class DropHandler {

    private final java.util.List<Object> dropped = new java.util.ArrayList<>();

    public void setUpDropHandler() {
        dropped.clear();
    }

    /** Takes the items dropped at the location; with copy they are copied, else moved. Nothing dropped is not taken. */
    public boolean drop(java.util.List items, com.drarovan.base.geom.DoublePoint location, boolean copy) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        dropped.addAll(items);
        return true;
    }

    /** Drops the items on the target of a control binding and fires its trigger. */
    public boolean drop(java.util.List items, com.drarovan.base.geom.DoublePoint location, boolean copy,
            com.drarovan.ramona.core.BindingTarget target, Trigger trigger) {
        boolean taken = drop(items, location, copy);
        trigger.fire();
        return taken;
    }
}
