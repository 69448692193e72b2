/*
 * Base for a device parameter node that holds two observable fields, a uuid and an index. Both
 * follow one path: the public setter records the change in the current undo transaction if there
 * is one, calls an overridable step that ends in an assign method, and the assign method ignores
 * an equal value, reports the write, stores the value, runs a hook with the old value and fires
 * that object's listener list. Listener lists sit in two static maps keyed by the object itself;
 * they are created on first add and removed once empty. setUuidAndIndex writes both fields with
 * none of this.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.IntPropertyValue;
import com.drarovan.ramona.core.UndoTransaction;
import com.drarovan.ramona.core.UuidPropertyValue;

import java.util.HashMap;

public abstract class UuidValueParameter extends com.drarovan.ramona.core.ChangeContext implements IndexedObject {

    protected UuidValueParameter() {
        super();
    }

    /***
     * Set the uuid and index fields directly, without notification.
     */

    protected final void setUuidAndIndex(java.util.UUID pUuid, int index0) {
        this.uuid = pUuid;
        index = index0;
    }


    /***
     * Return {@link DeviceParameter} (or subclass) reference.
     */
    public DeviceParameter getDevice() {
        // Cast through the DeviceParameter class descriptor from FloatCore; asObject, asNode and
        // clone below all return this result.
        return (DeviceParameter)FloatCore.deviceParameterClass().cast((DocumentNode)this);
    }

    public DeviceParameterClass getDeviceParameterClass() {
        return FloatCore.deviceParameterClass();
    }


    /***
     * Get a value handle for the uuid property.
     */
    public UuidPropertyValue getValueParameter()
    {
        assert isAccessValid();
        // Each call builds a new handle pairing this object with the uuid property; it is what the
        // transaction records and what listeners receive.
        return new UuidPropertyValue(this, getDeviceParameterClass().uuidProperty());
    }

    /***
     * Get the uuid of this DeviceParameter.
     */
    public java.util.UUID getUuid() {
        assert isAccessValid();

        return uuid;
    }

    /***
     * Set uuid for this DeviceParameter, recording the change in the current transaction if there is one.
     */
    public final void setUuid(final java.util.UUID pUuid)
    {
        assert isAccessValid();

        // The change is recorded before it is applied and the transaction is finished after it, so
        // the undo entry brackets the whole notify-and-fire sequence.
        final UndoTransaction transaction = UndoTransaction.forObject(this);
        if (transaction != null) {
            transaction.recordChange(getValueParameter(), pUuid);
        }

        onUuidChanged(pUuid);

        if (transaction != null) {
            transaction.finish();
        }
    }

    /**
     * Override point between setUuid and assignUuid; by default it forwards straight to
     * assignUuid.
     */
    protected void onUuidChanged(java.util.UUID pUuid)
    {
        assert isAccessValid();
        assignUuid(pUuid);
    }

    /***
     * Assign the uuid and notify the listeners if it changed.
     */
    protected void assignUuid(java.util.UUID pUuid)
    {
        assert isAccessValid();
        // With assertions off, a null uuid would throw NullPointerException at the equals call
        // below.
        assert pUuid != null;

        // Compared with equals, so an equal UUID held in a different instance changes nothing and
        // fires nothing; the first non-null value always counts as a change, because the field
        // starts as null.
        if (!pUuid.equals(uuid)) {
           
            // The write is reported while the field still holds the old value.
            notifyWrite(getDeviceParameterClass().uuidProperty(), this, pUuid);

            final java.util.UUID oldUuid = uuid;
            uuid = pUuid;

            // The hook receives the old uuid, while the field already holds the new one; by
            // default it does nothing.
            onUuidChangedHook(oldUuid);

            if (uuidListeners != null) {
                final ValueListenerList value = (ValueListenerList)uuidListeners.get(this);
                if (value != null) {
                    // Listeners receive a fresh handle, then the new value, then the old value.
                    value.fireValueChanged(getValueParameter(), pUuid, oldUuid);
                }
            }
        }
    }
    protected void onUuidChangedHook(java.util.UUID pUuid)
    {
        assert isAccessValid();

    }

    /***
     * Adds the given uuid listener to the parameter.
     */
    public void addUuidListener(ValueListener listener) {
        assert listener != null;
        assert isAccessValid();

        // The map is static and created on the first add, so one map serves every instance, with
        // each object as its own key.
        if (uuidListeners == null) {
            uuidListeners = new HashMap();
        }
        ValueListenerList valueListeners =
            (ValueListenerList)uuidListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ValueListenerList();
            uuidListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);

    }

    /***
     * Removes the given uuid listener from the parameter.
     */
    public void removeUuidListener(ValueListener listener) {
        assert isAccessValid();
        assert uuidListeners != null;

        if (uuidListeners != null) {
            final ValueListenerList valueListeners =
                (ValueListenerList)uuidListeners.get(this);

            assert valueListeners != null;

            if (valueListeners != null) {
                valueListeners.removeListener(listener);
                // An emptied list is dropped from the map, so a later add starts a fresh one; with
                // no map or no list, removal does nothing apart from the assertions.
                if (valueListeners.getListenerCount() == 0) {
                    uuidListeners.remove(this);
                }
            }
        }
    }
    /***
     * Get a value handle for the index property.
     */
    public IntPropertyValue getValueView()
    {
          assert isAccessValid();
        return new IntPropertyValue(this, getDeviceParameterClass().indexProperty());
    }
    /***
     * Get index for this DeviceParameter.
     */
    @Override
    public int getIndex() {
        assert isAccessValid() ;
        return index;
    }
    /***
     * Set index for this DeviceParameter, recording the change in the current transaction if there is one.
     */
    public final void setIndex(int index)
    {
        assert isAccessValid();

        final UndoTransaction transaction = UndoTransaction.forObject(this);
        if (transaction != null) {
            // Same bracketing as setUuid, with the index boxed for the record.
            transaction.recordChange(getValueView(), Integer.valueOf(index));
        }

        applyIndex(index);

        if (transaction != null) {
            transaction.finish();
        }

    }

    protected void applyIndex(int index)
    {
        assert isAccessValid();
        assert isAccessValid();
        // Clamping an int to the full int range leaves every value unchanged, so 7 stays 7 and
        // this step simply forwards to assignIndex.
        assignIndex(Math.min(Math.max(index, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /***
     * Assign the index and notify the listeners if it changed.
     */
    protected void assignIndex(int rawIndex)
    {
        assert rawIndex >= Integer.MIN_VALUE;
        assert rawIndex <= Integer.MAX_VALUE;
        assert isAccessValid();

        // An unchanged index returns with no notification; on a new object, setIndex(0) fires
        // nothing because the field starts at 0.
        if (rawIndex != index) {
           
            notifyWrite(getDeviceParameterClass().indexProperty(), this, rawIndex);

            final int oldIndex = index;
            index = rawIndex;

            // The hook gets the old index after the field already holds the new one.
            onIndexChanged(oldIndex);

            if (indexListeners != null) {
                final ValueListenerList valueListeners = (ValueListenerList)indexListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(getValueView(), rawIndex, oldIndex);
                }
            }
        }
    }
    protected void onIndexChanged(int oldIndex)
    {
        assert isAccessValid();

    }

    /***
     * Adds the given index listener to the parameter.
     */
    public void addIndexListener(ValueListener listener) {
        assert listener != null;
        assert isAccessValid();

        // Same lazy, per-object static map scheme as addUuidListener.
        if (indexListeners == null) {
            indexListeners = new HashMap();
        }
        ValueListenerList valueListeners =
            (ValueListenerList)indexListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ValueListenerList();
            indexListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);

    }

    /***
     * Removes the given index listener from the parameter.
     */
    public void removeIndexListener(ValueListener listener) {
        assert isAccessValid();
        assert indexListeners != null;

        if (indexListeners != null) {
            final ValueListenerList valueListeners =
                (ValueListenerList)indexListeners.get(this);

            assert valueListeners != null;

            // Mirrors removeUuidListener: an emptied list is removed from the map.
            if (valueListeners != null) {
                valueListeners.removeListener(listener);
                if (valueListeners.getListenerCount() == 0) {
                    indexListeners.remove(this);
                }
            }
        }
    }
    /**
     * Starts with a null uuid and index 0; the listener maps below are shared by all instances,
     * and each entry stays until its last listener is removed.
     */
    protected java.util.UUID uuid = null;
    protected int         index = 0;
    /** Listeners for changing of the uuid, per UuidValueParameter. */
    private static HashMap uuidListeners;

    /** Listeners for changing of the index, per UuidValueParameter. */
    private static HashMap indexListeners;
    /**
     * The object and node views are the DeviceParameter cast from getDevice, and both class
     * lookups return the FloatCore descriptor.
     */
    @Override
    public DocumentObject asObject() {
         return getDevice();
    }
    @Override
    public BaseDocumentNode getNodeClass() {
         return getDeviceParameterClass();
    }
    @Override
    public DocumentNode asNode() {
         return getDevice();
    }
    @Override
    public DocumentObjectClass getObjectClass() {
         return getDeviceParameterClass();
    }
    @Override
    public Object clone() {
         return getDevice();
    }
}
