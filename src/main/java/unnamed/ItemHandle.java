/*
 * Declares getters only, which the tree reads to reach an item's column type, its host item and
 * related references. Nothing here computes them.
 */
package unnamed;

/**
 * An item of a tree column's layout, a column cell, as the tree handles it: the column type that is
 * its session view and state, and the host item it resolves to.
 */
public interface ItemHandle {

    ClipContext getSessionView();

    BaseItem2 getHost();

    HostContext getSessionState();

    com.drarovan.ramona.core.StyleValue getHostRef();

    com.drarovan.ramona.core.ChangeContext getItemContextRef();

    ContextHolder getDeviceChain();
}
