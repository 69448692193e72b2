package unnamed;

/**
 * Base for timeline items that carry a position mode, with per-item
 * listeners that are told when the mode changes.
 *
 * canAccess() is asserted on every access to the mode.
 */
public abstract class BasePositionedItem extends ModelItem implements Positioned {


    // Mode listener lists, keyed by item
    private static java.util.HashMap listeners;

    // position mode for this item
    protected PositionMode positionMode = PositionMode.ABSOLUTE;


    protected BasePositionedItem() {
    }


    protected final void lockLayout() {
    }

    // =========================================================================
    // Context access
    // =========================================================================

    /**
     * Resolve this item in the item context.
     */
    public PositionedItem getHost() {
        // The item is cast through ModelObject so that the context resolves it under that type.
        // The result is whatever the item context maps this item to.
        return (PositionedItem) ServiceRegistry2.getItemContext().resolve((com.drarovan.ramona.core.ModelObject) (PositionedItem) this);
    }

    /**
     * Get the item context.
     *
     * @return the item context
     */
    public ItemContext getContext() {
        return ServiceRegistry2.getItemContext();
    }

    // =========================================================================
    // Mode property access
    // =========================================================================

    /**
     * Get the mode property.
     *
     * @return the property
     */
    @Override
    public com.drarovan.ramona.core.EnumParameter getModeProperty() {
        assert canAccess();
        // A new EnumParameter is built on every call, bound to this item and the context's current
        // document, so two calls never return the same object.
        return new com.drarovan.ramona.core.EnumParameter(this, getContext().getDocument());
    }

    /**
     * Get current position mode.
     */
    @Override
    public PositionMode getPositionMode() {
        assert canAccess();
        return positionMode;
    }

    /**
     * Set position mode. Wraps change in edit recording if active.
     *
     * @param newMode mode to apply
     */
    public final void setMode(PositionMode newMode) {
        assert canAccess();
        // If there is no recorder, the mode is applied without recording. Otherwise the change is
        // recorded before it is applied, and finish() runs afterwards.
        com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordChange(getModeProperty(), newMode);
        }
        applyMode(newMode);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * Apply mode change.
     */
    protected void applyMode(PositionMode newMode) {
        assert canAccess();
        changeMode(newMode);
    }

    /**
     * Core mode change logic. The new mode must not be null.
     * Only processes if new mode differs from current.
     */
    protected void changeMode(PositionMode newMode) {
        assert canAccess();
        assert newMode != null;
        // Setting an equal mode does nothing: no change mark, no hook call and no listener
        // notification.
        if (!newMode.equals(positionMode)) {
            // The document is marked changed before the field is updated.
            markChanged(getContext().getDocument(), this, newMode);
            PositionMode oldMode = positionMode;
            positionMode = newMode;
            // The hook runs before the listeners, so subclass state is already updated when the
            // listeners see the change.
            onModeChanged(oldMode);
            // Fire listeners via HashMap
            if (listeners != null) {
                // The listener map is static and shared by all items, keyed by item. It stays null
                // until the first listener is added anywhere.
                ValueListenerList listenerList = (ValueListenerList) listeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(getModeProperty(), newMode, oldMode);
                }
            }
        }
    }

    /**
     * Hook called after the mode has changed. Does nothing here.
     */
    protected void onModeChanged(PositionMode oldMode) {
        assert canAccess();
    }

    // =========================================================================
    // Listener API (HashMap keyed by item)
    // =========================================================================

    /**
     * Add mode change listener. The listener must not be null.
     */
    public void addModeListener(ValueListener listener) {
        assert listener != null;
        assert canAccess();
        // The map is created lazily. It keeps a reference to each item that has listeners until
        // that item's last listener is removed.
        if (listeners == null) {
            listeners = new java.util.HashMap();
        }
        // Find or create the listener list for this item
        ValueListenerList listenerList = (ValueListenerList) listeners.get(this);
        if (listenerList == null) {
            listenerList = new ValueListenerList();
            listeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Remove mode change listener.
     * Cleans up empty listener list entry.
     */
    public void removeModeListener(ValueListener listener) {
        assert canAccess();
        // With assertions disabled, removing a listener from an item that has none does nothing.
        assert listeners != null;
        if (listeners != null) {
            ValueListenerList listenerList = (ValueListenerList) listeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(listener);
                // The entry is dropped once its list is empty, so the shared map no longer refers
                // to this item.
                if (listenerList.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    // =========================================================================
    // Typed views of the context and of the resolved item
    // =========================================================================

    @Override
    public ContextSource contextSource() {
        // Context-typed views return getContext(). Item-typed views, including clone(), return
        // getHost().
        return getContext();
    }

    @Override
    public ModelItem asModelItem() {
        return getHost();
    }

    @Override
    public HostContext hostContext() {
        return getContext();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject asModelObject() {
        return getHost();
    }

    @Override
    public ContextView contextView() {
        return getContext();
    }

    @Override
    public ModelNode asModelNode() {
        return getHost();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext asChangeContext() {
        return getHost();
    }

    @Override
    public ContextBase contextBase() {
        return getContext();
    }

    @Override
    public Object clone() {
        return getHost();
    }
}
