/*
 * Typed base for a document child object. It casts itself to DeviceBridge through the class
 * descriptor from FloatCore and narrows its parent and ancestors to Device. The overrides at the
 * bottom send each generic node, object, script-node and container accessor to these typed
 * methods, so every class lookup returns the same descriptor and every view of the object goes
 * through asDeviceBridge.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.DocumentObject;

import java.util.List;

public abstract class DeviceBridgeBase extends ChildObject implements DeviceBridgeApi {

    protected DeviceBridgeBase() {
        super();
    }


    /**
     * Final and empty, so subclasses cannot add field setup through this method.
     */
    protected final void initFields() {}


    /**
     * Uses the descriptor's cast method rather than a Java cast; the as... overrides below all
     * come through here.
     */
    public DeviceBridge asDeviceBridge()
    {
        return (DeviceBridge )FloatCore.deviceBridgeClass().cast((DocumentNode)this);
    }

    public DeviceBridgeClass getDeviceBridgeClass() {
        return FloatCore.deviceBridgeClass();
    }


    /**
     * Assumes the parent is a Device; a parent of any other type throws ClassCastException at this
     * cast.
     */
    public Device getParentDevice()
    {
        return (Device)super.getParent();
    }

    @Override
    public List getChildren()
    {
        return super.getChildren();
    }

    /**
     * Passes the index unchanged to the superclass and narrows the ancestor it returns to Device
     * in the same way.
     */
    public Device getAncestorDevice(int othBkIndex)
    {
        return (Device)super.getAncestor(othBkIndex);
    }

    // Supertype accessors delegating to the typed methods above.
    @Override
    public DocumentNode asNode() {
        return asDeviceBridge();
    }
    @Override
    public BaseDocumentNode getNodeClass() {
        return getDeviceBridgeClass();
    }
    @Override
    public ChildObjectClass getChildObjectClass() {
        return getDeviceBridgeClass();
    }
    @Override
    public ChildObject asChildObject() {
        return asDeviceBridge();
    }
    @Override
    public DocumentNode getParentNode() {
        return getParentDevice();
    }
    @Override
    public DocumentObject getAncestor(int index0) {
        return getAncestorDevice(index0);
    }
    @Override
    public DocumentObject getParent() {
        return getParentDevice();
    }
    @Override
    public ScriptNodeClass getScriptNodeClass() {
        return getDeviceBridgeClass();
    }
    @Override
    public ScriptNode asScriptNode() {
        return asDeviceBridge();
    }
    @Override
    public DocumentObject asObject() {
        return asDeviceBridge();
    }
    @Override
    public DocumentObjectClass getObjectClass() {
        return getDeviceBridgeClass();
    }
    @Override
    public Object clone() {
        return asDeviceBridge();
    }
    @Override
    public NodeContainer getParentContainer() {
        return getParentDevice();
    }
}
