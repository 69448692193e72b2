/*
 * Binds a view to a device and holds its source reference. Set-up runs initBase, which initializes
 * the node, then initMembers, and finishInit ends it. findAncestor walks the owner chain, so
 * getBaseDeviceView can find the enclosing device node.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A binding of a view to a device: it is set up with initBase and initMembers, binds its source
 * when its children are initialized, and clears it again with clearCurrent.
 */
public abstract class DeviceBinding extends BaseNode {
    private SourceRef source;

    protected void initBase() {
        initialize();
    }

    protected void initMembers() {
    }

    /**
     * Ends the set-up: the children are initialized and the binding counts as initialized.
     */
    public void finishInit() {
        onInitChildren();
        markInitialized();
    }

    protected void onInitChildren() {
    }

    protected void clearCurrent() {
    }

    public SourceRef getSource() {
        return source;
    }

    public void setSource(SourceRef source) {
        this.source = source;
    }

    /**
     * The nearest owner of the given class, or null.
     */
    public Object findAncestor(Class type) {
        // The walk starts at the parent, so the binding itself never matches. It stops at the
        // first owner that has no parent.
        for (ChangeContext owner = getParent(); owner != null; owner = owner.getParent()) {
            if (type.isInstance(owner))
                return owner;
        }
        return null;
    }

    public DeviceNode getBaseDeviceView() {
        return (DeviceNode) findAncestor(DeviceNode.class);
    }
}
